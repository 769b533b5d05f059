package app.task;

/**
 * A unit of work handed to a worker's thread.
 */
public interface QueuedTask extends Runnable {
}
