/*
 * Builds an information list of Event rows and shows it in a RecyclerView through an
 * EventDetailsAdapter. The rows are a version row, a rate row, a related-apps header, sixteen app
 * rows and an other-apps row. onCreateView inflates the binding, which onViewCreated needs for its
 * recyclerView. onViewCreated creates the adapter empty and appends rows one at a time, adding
 * extra ad rows at fixed indices. Row clicks go to an InfoItemClickListener built around this
 * fragment.
 */
package app.calendar.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.InfoFragmentBinding;
import app.event.model.Event;
import app.event.model.EventKind;
import app.util2.AppUtils;

import com.google.android.gms.ads.nativead.NativeAd;
import com.valvotra.worksmanager.MyApp;
import com.valvotra.worksmanager.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

public class InfoFragment extends Fragment implements View.OnClickListener{

    /**
     * Holds the inflated infos_fragment layout; it is set in onCreateView and read in
     * onViewCreated.
     */
    public InfoFragmentBinding binding;
    public EventDetailsAdapter infoAdapter;

    /**
     * Public no-argument constructor, which the framework uses when it recreates the fragment.
     */
    public InfoFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding=(InfoFragmentBinding) DataBindingUtil.inflate(inflater,R.layout.infos_fragment,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // When getActivity() returns null nothing is built, because the adapter and the layout manager both
        // need its result.
        if (getActivity()==null)
            return;
        ArrayList<Event>events=new ArrayList<>();
        Calendar minDate = AppUtils.minDate;

        Event version = new Event();
        // The viewType codes set in this method are 101 here, 103 for the rate and related rows,
        // 104 or 1042 for native-ad rows and 1001 for the row added at multiples of 18.
        version.viewType = 101;
        version.title = "Version: 5.2-production";
        events.add(version);

        Event rate = new Event();
        rate.viewType = 103;
        rate.title = "Rate";
        rate.iconRes = R.drawable.baseline_star_rate_black_48;
        rate.kind = EventKind.RATE;
        events.add(rate);

        Event related = new Event();
        related.viewType = 103;
        related.title = "Related applications:";
        related.iconRes = R.drawable.ic_relational;
        related.kind = EventKind.RELATED;
        events.add(related);

        events.add(AppUtils.createContentDto("Access Dots - Camera, microphone access", "com.example.wallpaper", EventKind.APP));
        events.add(AppUtils.createContentDto("Music Visualizer Bar", "com.example.lookscreen", EventKind.APP));
        events.add(AppUtils.createContentDto("Edge Lighting", "com.example.baysoi", EventKind.APP));
        events.add(AppUtils.createContentDto("Storage Booster", "com.example.tienganhgiaotiepthongdung", EventKind.APP));
        events.add(AppUtils.createContentDto("RAM Booster", "com.example.RamBooster", EventKind.APP));
        events.add(AppUtils.createContentDto("Auto Clicker", "com.example.bmicalculatorpro", EventKind.APP));
        events.add(AppUtils.createContentDto("Volume Style", "com.example.notificationhistorypro", EventKind.APP));
        events.add(AppUtils.createContentDto("Line 98 classic", "com.example.moneyexpensemanager", EventKind.APP));
        events.add(AppUtils.createContentDto("Money Manager", "com.example.managermoney", EventKind.APP));
        events.add(AppUtils.createContentDto("Navigation Bar", "com.example.game2048", EventKind.APP));
        events.add(AppUtils.createContentDto("Status Bar: Color & Wallpaper", "com.example.colorstatusbar", EventKind.APP));
        events.add(AppUtils.createContentDto("Screen Frame", "com.example.roundscreen", EventKind.APP));
        events.add(AppUtils.createContentDto("Extract Apk File", "com.example.ExtractApkFile", EventKind.APP));
        events.add(AppUtils.createContentDto("Transfer Phone Number", "com.example.transferphonenumbers", EventKind.APP));
        events.add(AppUtils.createContentDto("Spin The Wheel", "com.example.spinthewheel", EventKind.APP));
        events.add(AppUtils.createContentDto("Metal Detector", "com.example.MetalDetector", EventKind.APP));
        events.add(AppUtils.createContentDto("Other apps", "com.example.colorstatusbar", EventKind.OTHER));

        // The adapter starts with an empty list so the loop below can put ad rows between the
        // events as it appends.
        infoAdapter = new EventDetailsAdapter(getActivity(), new ArrayList<Event>(), new InfoItemClickListener(this));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerView.setAdapter(infoAdapter);

        // an ad row goes before every ninth item
        for (int i = 0; i < events.size(); i++) {
            // Traced over the 20 events built above: i = 9 takes the native-ad branch and i = 18
            // takes the viewType-1001 branch, so at most 22 rows result, with extra rows just
            // ahead of events 9 and 18.
            if (i != 0 && i % 9 == 0) {
                if (i % (9 * 2) == 0){
                    Event adRow = new Event();
                    adRow.viewType = 1001;
                    infoAdapter.addEvent(adRow);
                }else {
                    // The native ad comes from the application object; if that is not a MyApp or
                    // holds no ad, no extra row is added at this index.
                    if (getActivity().getApplicationContext() instanceof MyApp){
                        if (((MyApp)getActivity().getApplicationContext()).getAdData() != null){
                            NativeAd nativeAd = ((MyApp)getActivity().getApplicationContext()).getAdData();
                            Event ad = new Event();
                            ad.nativeAd = nativeAd;
                            ad.viewType = 104;
                            // nextInt(2) returns 0 or 1, so a native-ad row gets viewType 104 or
                            // 1042 with equal odds.
                            Random random = new Random();
                            if (random.nextInt(2) == 1){
                                ad.viewType = 1042;
                            }
                            infoAdapter.addEvent(ad);
                        }
                    }

                }
            }
            // Runs for every index after any ad row, so each event is added once and in its
            // original order.
            infoAdapter.addEvent(events.get(i));
        }

    }

    /**
     * Empty, so this fragment reacts to no click as an OnClickListener.
     */
    @Override
    public void onClick(View v) {
    }


}
