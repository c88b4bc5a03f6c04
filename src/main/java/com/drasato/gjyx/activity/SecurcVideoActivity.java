/*
 * Plays a remote video from ApiUrls.sampleVideoUrl on a SurfaceView. The player lives only as long
 * as the surface: surfaceCreated builds, prepares and starts a MediaPlayer, and surfaceDestroyed
 * releases it and clears the field, so a recreated surface gets a fresh player. Without a network,
 * initViews is skipped, no surface callback is registered and no player is ever created.
 */
package com.drasato.gjyx.activity;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceHolder.Callback;
import android.view.SurfaceView;

import com.drasato.gjyx.R;
import com.drasato.gjyx.TitleActivity;
import com.drasato.gjyx.config.ApiUrls;
import com.drasato.gjyx.util.NetworkUtil;
import com.drasato.gjyx.util.ToastUtils;

import java.io.IOException;

public class SecurcVideoActivity extends TitleActivity implements Callback {

    MediaPlayer mediaPlayer; // 声明媒体播放对象引用
    SurfaceView surfaceView; // 声明界面显示对象引用
    SurfaceHolder surfaceHolder; // 声明界面控制对象引用

    private void initViews() {
        surfaceView = (SurfaceView) findViewById(R.id.securc_video_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_securc_video);
        setTitle(R.string.Securc_title);
        setLeftButton(R.string.back, true);
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, R.string.check_network);
        } else {
            initViews();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 无网络时播放器未创建
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release(); // 释放所占用的资源
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Log.v("Surface Change:::", "surfaceChanged called");

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mediaPlayer = new MediaPlayer(); // 创建MediaPlayer
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        // Uses the surfaceHolder field, which initViews set to the same holder this callback
        // receives.
        mediaPlayer.setDisplay(surfaceHolder); // 设置显示视频的SurfaceHolder
        String videoUrl = ApiUrls.sampleVideoUrl;
        try {
            mediaPlayer.setDataSource(videoUrl);
            // prepare is synchronous, so this callback returns only after the stream is ready or
            // an exception is thrown. After any of the three exceptions the player stays
            // unstarted, and surfaceDestroyed still releases it.
            mediaPlayer.prepare(); // 准备播放
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            return;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            return; // 未能准备，不播放
        }
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        mediaPlayer.start(); // 开始播放
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        Log.v("Surface Destory:::", "surfaceDestroyed called");
        // 界面重建时surfaceCreated会创建新的播放器
        if (mediaPlayer != null) {
            // Releases here because the surface the player draws on is going away; setting the
            // field to null tells onDestroy there is nothing left to release.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
