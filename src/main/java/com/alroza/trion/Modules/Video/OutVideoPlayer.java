/*
 * Plays one media URL taken from the launching intent, along with its title and a download flag,
 * in the bound player view. initView registers this activity on YKBus so that any PhoneEvent
 * pauses playback, and onDestroy unregisters it and then stops the player.
 */
package com.alroza.trion.Modules.Video;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.alroza.trion.Framework.Base.BaseActivity;
import com.alroza.trion.Framework.Event.PhoneEvent;
import com.alroza.trion.Framework.Event.YKBus;
import com.alroza.trion.OutVideoActivityBinding;
import com.alroza.trion.R;
import com.squareup.otto.Subscribe;

public class OutVideoPlayer extends BaseActivity {

    boolean isDownLoad = false;
    OutVideoActivityBinding binding;

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        // The flag defaults to false when the caller sets no "isDownLoad" extra, and it is passed
        // to the player only after playback has been started.
        isDownLoad = getIntent().getBooleanExtra("isDownLoad",false);
        String name = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");
        // setContentView must run before any binding field is touched, because it inflates the
        // layout and creates the binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_video);
        binding.player.setVoiceNoteImage(R.mipmap.music_icon);
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.setTitle(name);
        binding.player.playUrl(url,true);
        binding.player.setDownLoad(isDownLoad);

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Otto calls this on every PhoneEvent posted while the activity is registered, that is,
     * between initView and onDestroy.
     */
    @Subscribe
    public void callPhone(PhoneEvent type){
        binding.player.pause();
    }

    @Override
    protected void onDestroy() {
        YKBus.getInstance().unregister(this);
        super.onDestroy();
        binding.player.stop();

    }
}
