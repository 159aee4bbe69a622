// Stand-in for the Play Billing client's consume-timeout task, under the shrunk name the app uses
// (f.a.a.a.t): run when a consume takes too long, it answers listener with SERVICE_TIMEOUT (-3)
// and the purchase token.
package f.a.a.a;

public final class t implements Runnable {
    public final g listener;
    public final f_2 params;

    public t(g listener, f_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(l.SERVICE_TIMEOUT, params.a);
    }
}
