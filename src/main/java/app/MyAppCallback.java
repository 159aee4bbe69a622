/*
 * Supplies one shared listener for the Mobile Ads SDK's initialization-complete callback. When it
 * fires, it reads the app's default value and ignores the initialization status it is given.
 */
package app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.valvotra.worksmanager.MyApp;

public final class MyAppCallback implements OnInitializationCompleteListener {

    public static final MyAppCallback INSTANCE = new MyAppCallback();

    @Override
    public final void onInitializationComplete(InitializationStatus result) {
        int value = MyApp.DEFAULT_VALUE;
    }
}
