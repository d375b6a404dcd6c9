// Stand-in for androidx.core's font-failure callback runnable; members o_2 uses.
package task;

public class CallbackRunnable implements Runnable {
    public CallbackRunnable(int status, int kind, Object callback) {
    }

    @Override
    public void run() {
    }
}
