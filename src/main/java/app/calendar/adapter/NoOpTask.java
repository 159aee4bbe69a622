/*
 * A Runnable whose run method returns at once and does nothing.
 */
package app.calendar.adapter;

public class NoOpTask implements Runnable {
    @Override // java.lang.Runnable
    public void run() {
    }
}
