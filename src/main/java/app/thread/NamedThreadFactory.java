/*
 * Thread factory that gives every new thread the same fixed name and the highest priority. It
 * returns each thread without starting it.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final String threadName;

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, threadName);
        thread.setPriority(Thread.MAX_PRIORITY);
        return thread;
    }

    public NamedThreadFactory(String str) {
        this.threadName = str;
    }
}
