/*
 * Drives the main screen's action tab through Robolectric. Each row is clicked, the main looper
 * drained and the next started intent inspected, with the network turned off to check the error
 * path. The video tests resolve the video intent to SecurcVideoActivity and give ShadowMediaPlayer
 * either known media or a failure for the sample URL. They fire the surface callbacks by hand,
 * because no real surface exists.
 */
package com.drasato.gjyx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import com.drasato.gjyx.activity.MineTripActivity;
import com.drasato.gjyx.activity.NoticeActivity;
import com.drasato.gjyx.activity.SecurcVideoActivity;
import com.drasato.gjyx.activity.SecurityActivity;
import com.drasato.gjyx.config.ApiUrls;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The notices tab and the safety video. */
public class ActionTabTest extends AppTestBase {

    /** Logs in, opens the main screen and its action tab; returns the tab's view. */
    private View actionTab(MainActivity[] main) throws Exception {
        logIn(CARD);
        // The one-element array is the helper's second result: callers need the activity to read
        // the intents it started.
        main[0] = startMain();
        // The fragment is looked up by tag only after this click, so the tab switch must have run
        // first.
        click(main[0], R.id.button_state1);
        Fragment tab = main[0].getSupportFragmentManager().findFragmentByTag("ActionFragment");
        return tab.getView();
    }

    private static Intent tap(MainActivity main, View tab, int id) {
        tab.findViewById(id).performClick();
        // Drains the looper so work posted by the click runs before the started intent is read. A
        // null result means nothing was started.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsOpenQuizVideoNoticeAndTrip() throws Exception {
        MainActivity[] main = new MainActivity[1];
        View tab = actionTab(main);
        assertEquals(SecurityActivity.class.getName(), tap(main[0], tab, R.id.security_layout).getComponent().getClassName());
        Intent video = tap(main[0], tab, R.id.video_layout);
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        // The video row starts an implicit view intent carrying the sample URL and an MP4 type,
        // not an explicit component.
        assertEquals(Uri.parse(ApiUrls.sampleVideoUrl), video.getData());
        assertEquals("video/mp4", video.getType());
        assertEquals(NoticeActivity.class.getName(), tap(main[0], tab, R.id.notice_layout).getComponent().getClassName());
        assertEquals(MineTripActivity.class.getName(), tap(main[0], tab, R.id.trip_layout).getComponent().getClassName());
        setOnline(false);
        // Offline, the video row starts nothing and only shows the video error toast.
        assertNull(tap(main[0], tab, R.id.video_layout));
        assertEquals(context.getString(R.string.video_error), lastToast());
    }

    @Test
    public void videoIntentOpensTheVideoScreenWhichPlaysTheSample() throws Exception {
        MainActivity[] main = new MainActivity[1];
        View tab = actionTab(main);
        Intent video = tap(main[0], tab, R.id.video_layout);
        // Resolving through the package manager checks that the manifest's intent filter matches
        // this implicit intent.
        ResolveInfo target = context.getPackageManager().resolveActivity(video, 0);
        assertEquals(SecurcVideoActivity.class.getName(), target.activityInfo.name);
        final MediaPlayer[] player = new MediaPlayer[1];
        // Registers the sample URL as 60-second media with no preparation delay, so preparing it
        // succeeds at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ApiUrls.sampleVideoUrl), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Records each player the screen creates. A later creation overwrites the slot, which the
        // check after the surface is recreated relies on.
        ShadowMediaPlayer.setCreateListener((p, shadow) -> player[0] = p);
        SecurcVideoActivity screen = Robolectric.buildActivity(SecurcVideoActivity.class, video).setup().get();
        SurfaceView surface = (SurfaceView) screen.findViewById(R.id.securc_video_view);
        // Robolectric provides no real surface, so the callbacks the screen registered are called
        // directly.
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        assertEquals(DataSource.toDataSource(ApiUrls.sampleVideoUrl), shadowOf(player[0]).getDataSource());
        assertTrue(player[0].isPlaying());
        MediaPlayer first = player[0];
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceDestroyed(surface.getHolder()); // the user leaves and comes back
            callback.surfaceCreated(surface.getHolder());
        }
        // The first player must be released once its surface is destroyed, and a new one must be
        // playing after the surface returns.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
        assertTrue(player[0].isPlaying());
        setOnline(false);
        // Opening the screen while offline must toast the network check message.
        Robolectric.buildActivity(SecurcVideoActivity.class, video).setup();
        assertEquals(context.getString(R.string.check_network), lastToast());
    }

    /** A video that can't be fetched is not started: a player started unprepared throws, as on a device. */
    @Test
    public void videoThatCannotBePreparedIsNotStarted() throws Exception {
        final MediaPlayer[] player = new MediaPlayer[1];
        // Setting the sample URL as data source will throw, as an unreachable host would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ApiUrls.sampleVideoUrl), new IOException("unreachable"));
        ShadowMediaPlayer.setCreateListener((p, shadow) -> {
            player[0] = p;
            // ASSERT turns any call that is invalid in the player's current state into a test
            // failure, so starting an unprepared player cannot pass silently.
            shadow.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        });
        SecurcVideoActivity screen = Robolectric.buildActivity(SecurcVideoActivity.class).setup().get();
        SurfaceView surface = (SurfaceView) screen.findViewById(R.id.securc_video_view);
        for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(surface.getHolder());
        }
        assertFalse(player[0].isPlaying());
    }
}
