/*
 * Lists two help videos and opens PlayVideo for the one the user taps. onCreate sets the layout,
 * looks up the list view and fills it with two DashboardItem rows through DashboardItemAdapter.
 * Each row carries a Runnable that starts PlayVideo with a raw video resource id under the extra
 * key "id". setupActionBar titles the bar and hides its next button.
 */
package com.raldanor.enforcement.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.DashboardItem;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;

import java.util.ArrayList;

public class HelpVideos extends BaseActivity {
    ListView lstVideos;

    /**
     * Run when the first row is tapped; it starts PlayVideo with the citation demo video.
     */
    private Runnable video1Click = new Runnable() {
        @Override
        public void run() {
            Intent playVideoIntent = new Intent(activity, PlayVideo.class);
            playVideoIntent.putExtra("id", R.raw.issue_citation_demo_video);
            startActivity(playVideoIntent);
        }
    };

    /**
     * Run when the second row is tapped; it starts PlayVideo with the tire chalking demo video.
     */
    private Runnable video2Click = new Runnable() {
        @Override
        public void run() {
            Intent playVideoIntent = new Intent(activity, PlayVideo.class);
            playVideoIntent.putExtra("id", R.raw.tire_chalking_demo_video);
            startActivity(playVideoIntent);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_help_videos);

        // Must run before PopulateControls, which sets the adapter on lstVideos.
        FindControls();

        PopulateControls();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Help Videos");
        // Looks up the next button in the custom view that SetupActionBar installed and hides it.
        TextView btnNext = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.btnNext);
        btnNext.setVisibility(View.GONE);
    }

    private void FindControls(){
        lstVideos = (ListView)findViewById(R.id.lstVideos);
    }

    /**
     * Row order follows insertion order: the citation video comes first and tire chalking second.
     */
    private void PopulateControls(){
        ArrayList<DashboardItem> alButtons = new ArrayList<DashboardItem>();
        alButtons.add(new DashboardItem(Integer.MIN_VALUE, "Issue Citation", null, video1Click));
        alButtons.add(new DashboardItem(Integer.MIN_VALUE, "Tire Chalking", null, video2Click));
        DashboardItemAdapter dashItemAdapter = new DashboardItemAdapter(this, alButtons);
        lstVideos.setAdapter(dashItemAdapter);
    }
}
