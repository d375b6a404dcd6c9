package runnables;

import views.ProgressPanel;

/**
 * Writes the progress as "value/max" into the panel's text; posted to the text view so it runs on
 * the main thread.
 */
public final class SetProgressRunnable implements Runnable {
    public final int value;
    public final int kind;
    public final ProgressPanel panel;

    public SetProgressRunnable(int value, int kind, ProgressPanel panel) {
        this.value = value;
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void run() {
        // The max is read when this runs, so a max set after posting is shown; 3 of 10 reads
        // "3/10".
        this.panel.progressText.setText(this.value + "/" + this.panel.progressBar.getMax());
    }
}
