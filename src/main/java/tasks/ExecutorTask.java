package tasks;

/** A Runnable for executors; run() does the subclass's runTask(). */
public abstract class ExecutorTask implements Runnable {
    public abstract void runTask();

    @Override
    public final void run() {
        runTask();
    }
}
