package a.a.k;

import android.app.ActionBar;
import android.app.Activity;

/**
 * Stand-in for AppCompat's activity base, which is not served here: the framework Activity, its
 * window features and its action bar.
 */
public class h extends Activity {
    /** The delegate: g(int) requests a window feature. */
    public h m() {
        return this;
    }

    public boolean g(int feature) {
        return requestWindowFeature(feature);
    }

    public Bar n() {
        return new Bar(getActionBar());
    }

    /** The action bar: k sets the title, i shows home as up, h enables the home button. */
    public static class Bar {
        public final ActionBar bar;

        public Bar(ActionBar bar) {
            this.bar = bar;
        }

        public void k(CharSequence title) {
            bar.setTitle(title);
        }

        public void i(boolean showHomeAsUp) {
            bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }

        public void h(boolean enabled) {
            bar.setHomeButtonEnabled(enabled);
        }
    }
}
