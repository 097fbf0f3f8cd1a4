/*
 * Theme picker for the keyboard that shows fourteen background drawables in a two-column grid and
 * marks the one whose index is stored under the theme_pref key. onCreate builds one Model_Apps per
 * drawable in array order, flags the saved index as selected and hands the list to Adapter_apps.
 * The inner ImageAdapter binds the same kind of model list to grid rows. On a tap it stores the
 * chosen drawable id and index, moves the selection mark and redraws. onStart sends the user to
 * SplashAct when KeyboardService raises signalActiveForThem.
 */
package com.melsavik.ArabicKeyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdSize;
import com.melsavik.ArabicKeyboard.Adapter.Adapter_apps;
import com.melsavik.ArabicKeyboard.Model.Model_Apps;
import com.melsavik.ArabicKeyboard.New_Acts.SplashAct;
import com.melsavik.ArabicKeyboard.Utils.My_Shared;
import com.melsavik.ArabicKeyboard.ads.BannerAdManager;

import java.util.ArrayList;

public class ThemesAct extends AppCompatActivity {


    GridLayoutManager recyclerViewLayoutManager;
    int myposition;
    ImageView back_btn ;
    TextView title_txtview;
    public static boolean lang_;
    /**
     * Static handle on the default shared preferences, used from ImageAdapter to store the chosen
     * drawable id under picturePath.
     */
    public static SharedPreferences picturePathPref;
    SharedPreferences sharedPreferences;
    /**
     * The array index of each drawable is the theme position kept in preferences, so inserting or
     * reordering entries changes which background a saved position refers to.
     */
    private int[] image_resources={R.drawable.back1,R.drawable.back2,R.drawable.back3,R.drawable.back4,
            R.drawable.back5,R.drawable.back6,R.drawable.back7,R.drawable.back8,R.drawable.back9,R.drawable.back10,
            R.drawable.back11,R.drawable.back12,R.drawable.back13,R.drawable.back14
    };
    ArrayList<Model_Apps> arrayList = new ArrayList<>();

    RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.theme_layout);

        picturePathPref = PreferenceManager.getDefaultSharedPreferences(this);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

        // A true flag under language_en swaps the title to the themes_arabi string; otherwise the
        // layout's own title stays.
        lang_ = sharedPreferences.getBoolean(getResources().getString(R.string.language_en), false);
        title_txtview = findViewById(R.id.title_txtview);
        if(lang_) {
            title_txtview.setText(getResources().getString(R.string.themes_arabi));
        }

        arrayList.clear();
        GridView gridView = findViewById(R.id.grid_view);

        back_btn=findViewById(R.id.back_btn);

        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        BannerAdManager bannerAdManager = new BannerAdManager(this);
        bannerAdManager.loadAdaptiveBanner((LinearLayout) findViewById(R.id.ad_container_layout_id));

        // the saved theme position decides which item starts selected
        myposition = My_Shared.getInstance().getIntValueFromPreference(getResources().getString(R.string.theme_pref), 0,getApplicationContext());

        // Exactly one entry is marked when the saved position is 0 to 13; for example, position 3
        // selects back4, while a stored value outside that range leaves every entry unmarked.
        for (int i = 0; i < image_resources.length; i++) {
            Model_Apps md = new Model_Apps();
            md.setimage_resouce(image_resources[i]);

            if(i==myposition) {
                md.setBoolean_selected(true);
            }else {
                md.setBoolean_selected(false);
            }

            arrayList.add(md);

        }
        // Read from the default preferences under the same key, while myposition came through
        // My_Shared; ImageAdapter writes to both stores, so the two values normally agree.
        int mValue=sharedPreferences.getInt(getResources().getString(R.string.theme_pref), 0);
        final Adapter_apps adapter = new Adapter_apps(getApplicationContext(), arrayList,this,mValue);

        recyclerView=findViewById(R.id.recycler_view1);

        // Two columns, so the fourteen themes fill seven rows.
        recyclerViewLayoutManager = new GridLayoutManager(ThemesAct.this, 2);
        recyclerView.setLayoutManager(recyclerViewLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * BaseAdapter over a Model_Apps list for a GridView, holding a context for resources and
     * toasts and an inflater for grid_rowlayout rows.
     */
    public class ImageAdapter extends BaseAdapter {

        private Context mContext;
        ArrayList<Model_Apps> imgs_array;
        LayoutInflater inflter;
        /**
         * check keeps the value passed to the constructor; chek starts true and is set false on
         * each selection.
         */
        int check;
        boolean chek = true;

        public ImageAdapter(Context applicationContext, ArrayList<Model_Apps> arrayList, int my_check) {
            this.mContext = applicationContext;
            this.imgs_array = arrayList;
            this.check = my_check;
            inflter = LayoutInflater.from(getApplicationContext());
        }

        @Override
        public int getCount() {
            return imgs_array.size();
        }

        @Override
        public Object getItem(int position) {
            return imgs_array.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public View getView(int position, View view, ViewGroup parent) {


            // A supplied row view is reused and a new one is inflated only when none is given, so
            // every field below is rebound on each call.
            if (view == null)
                view = inflter.inflate(R.layout.grid_rowlayout, null);

            ImageView icon = view.findViewById(R.id.iv_image);
            CheckBox check_box = view.findViewById(R.id.chekboz);



            icon.setImageResource(imgs_array.get(position).getimage_resouce());
            // The checked state comes from the model rather than from the reused view, so a tick
            // stays with the right theme when rows are recycled.
            check_box.setChecked(imgs_array.get(position).isBoolean_selected());


            // A fresh listener is attached on every bind and captures this call's position, so a
            // reused row saves the theme it currently shows.
            check_box.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View v) {


                    // The drawable id, not the index, goes under picturePath. The index is written
                    // both to the default preferences and through My_Shared, and
                    // theme_selected_pref is set true.
                    picturePathPref.edit().putInt("picturePath", imgs_array.get(position).getimage_resouce()).apply();

                    sharedPreferences.edit().putInt(mContext.getResources().getString(R.string.theme_pref),position).apply();

                    My_Shared.getInstance().saveIntToPreferences(mContext.getResources().getString(R.string.theme_pref), position, mContext);
                    My_Shared.getInstance().saveBooleanToPreferences(mContext.getResources().getString(R.string.theme_selected_pref), true, mContext);

                    // Clearing every entry before marking the tapped one leaves one selected
                    // theme; notifyDataSetChanged then rebinds all rows from the models.
                    for (int i = 0; i < imgs_array.size(); i++) {
                        imgs_array.get(i).setBoolean_selected(false);
                        chek = false;
                    }


                    imgs_array.get(position).setBoolean_selected(true);
                    notifyDataSetChanged();
                    Toast.makeText(mContext, "Theme Selected  ", Toast.LENGTH_LONG).show();
                }
            });

            // Tapping the image does the same as tapping its checkbox, so either target selects
            // the theme.
            icon.setOnClickListener(new View.OnClickListener() {
                @SuppressLint("ResourceType")
                @Override
                public void onClick(View v) {


                    picturePathPref.edit().putInt("picturePath", imgs_array.get(position).getimage_resouce()).apply();

                    sharedPreferences.edit().putInt(mContext.getResources().getString(R.string.theme_pref),position).apply();

                    My_Shared.getInstance().saveIntToPreferences(mContext.getResources().getString(R.string.theme_pref), position, mContext);
                    My_Shared.getInstance().saveBooleanToPreferences(mContext.getResources().getString(R.string.theme_selected_pref), true, mContext);

                    for (int i = 0; i < imgs_array.size(); i++) {
                        imgs_array.get(i).setBoolean_selected(false);

                        chek = false;
                    }


                    imgs_array.get(position).setBoolean_selected(true);
                    notifyDataSetChanged();
                    Toast.makeText(mContext, "Theme Selected  ", Toast.LENGTH_LONG).show();
                }
            });
            return view;
        }
    }

    @Override
    protected void onStart() {
        // Cleared before redirecting, so the jump to SplashAct happens once per signal.
        if(KeyboardService.signalActiveForThem){
            KeyboardService.signalActiveForThem = false;
            startActivity(new Intent(ThemesAct.this, SplashAct.class));
            finish();
        }
        super.onStart();
    }
    /**
     * Step 1: Determine the ad size.
     */
    private AdSize getAdSize() {
        // Step 2: Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // For example, a 720 px wide screen at density 2.0 gives 360 dp; the cast drops any
        // fraction.
        int adWidth = (int) (widthPixels / density);

        // Step 3: Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
