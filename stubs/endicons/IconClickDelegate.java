// Stand-in for a Material TextInputLayout end icon delegate's click handling (library internal).
package endicons;

public class IconClickDelegate {
    public void handleClick() {
    }
}
