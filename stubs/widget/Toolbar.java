// Stand-in for appcompat Toolbar's private menu host helper and its menu providers list.
package widget;

public class Toolbar {
    public MenuHost V;

    public static class MenuHost {
        public Object r;
    }
}
