/*
 * Shows the lost-and-found screen: a tabbed view pager filled by LostAndFoundPagerAdapter, and an
 * add button that opens AddLostAndFound for the tab being viewed. The button's visibility comes
 * from the stored "create_lostfound" preference. The launching intent picks the first tab through
 * KEY_FROM, and a "news_id" extra starts ReadNewsService.
 */
package com.norlano.micafaculty.view.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.norlano.micafaculty.R;
import com.norlano.micafaculty.databinding.ActivityLostAndFoundBinding;
import com.norlano.micafaculty.utility.SharedPreferenceManager;
import com.norlano.micafaculty.utility.Utils;
import com.norlano.micafaculty.view.adaptor.LostAndFoundPagerAdapter;

public class Lost_And_FoundActivity extends BaseActivity {
    ActivityLostAndFoundBinding binding;
    LostAndFoundPagerAdapter adapter;
    int mSelectedMaterials;
    String news_id = "";

    /**
     * DataBindingUtil.setContentView calls through to the activity's setContentView, so this
     * override also runs for the binding in onCreate. That sets up the drawer right after the
     * layout is inflated.
     */
    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
        onCreateDrawer();
    }

    private String createPermission="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_lost__and__found);
        binding.setActivity(this);

        setToolbar();

        // The default "0" applies when the key was never saved, so the add button stays hidden
        // unless a different value was stored.
        createPermission = SharedPreferenceManager.read("create_lostfound", "0");
      // Only an exact "0", ignoring case, hides the button; any other stored value shows it.
      if(createPermission.equalsIgnoreCase("0")){
          binding.imgAddLostFound.setVisibility(View.GONE);
      }else {
          binding.imgAddLostFound.setVisibility(View.VISIBLE);
      }


        adapter = new LostAndFoundPagerAdapter(this, getSupportFragmentManager());
        binding.viewpager.setAdapter(adapter);
        // With a limit of 2, up to two pages on each side of the current one stay created while
        // swiping.
        binding.viewpager.setOffscreenPageLimit(2);
        binding.slidingTabs.setupWithViewPager(binding.viewpager);

        binding.imgAddLostFound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tab index is sent as "material_type". For example, while the second tab is
                // shown, AddLostAndFound receives 1.
                mSelectedMaterials = binding.viewpager.getCurrentItem();
                Intent intent = new Intent(getApplicationContext(), AddLostAndFound.class);
                intent.putExtra("material_type",mSelectedMaterials);
                startActivity(intent);
            }
        });

        // If the intent has no extras or no KEY_FROM, the call below throws a
        // NullPointerException. It is caught here, so the pager stays on its first page and the
        // news-service step is skipped as well.
        try{
            String from = getIntent().getExtras().getString("KEY_FROM");
            // Only "found_item", ignoring case, opens tab 1; every other value opens tab 0.
            if (from.equalsIgnoreCase("found_item")) {
                binding.viewpager.setCurrentItem(1);
            } else {
                binding.viewpager.setCurrentItem(0);
            }

            news_id = getIntent().getStringExtra("news_id");
            // ReadNewsService starts only when Utils.isValidString accepts the id; otherwise
            // nothing is sent.
            if (Utils.isValidString(news_id)) {
                Intent startReadNewsService = new Intent(this, ReadNewsService.class);
                startReadNewsService.putExtra("NEWSID", "" + news_id);
                startService(startReadNewsService);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void setToolbar() {
        // Any failure, such as a missing toolbar leaving getSupportActionBar null, is printed and
        // the screen keeps the default title.
        try {

            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            getSupportActionBar().setTitle(getResources().getString(R.string.lostAndFound));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
