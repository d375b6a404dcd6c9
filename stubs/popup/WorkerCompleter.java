// Stand-in for an appcompat internal menu type (MenuBuilder / MenuItemImpl) that Dispatcher only passes on.
package popup;

public class WorkerCompleter {
}
