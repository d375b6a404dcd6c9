// Stand-in for Material's TextDrawableHelper.TextDrawableDelegate (library internal).
package textdraw;

public interface TextSizeListener {
    void onTextSizeChanged();
}
