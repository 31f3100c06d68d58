/*
 * Drives the kural detail screen: its texts, the next and previous buttons, audio streaming
 * through ShadowMediaPlayer, and the alphabetical list that opens it. detailOfChapter1 reaches the
 * screen as a user does, by tapping a row of chapter 1's list and starting the intent that tap
 * sends. shownImage tells play from pause by the drawable's resource id.
 */
package com.selmetro.thirukkural;

import static com.selmetro.middleware.UnicodeUtil.unicode2tsc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;

import com.selmetro.thirukkuralaram.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

public class DetailScreensTest extends AppTest {
	/** Opens the detail of verse `verse` from chapter 1's list, as a tap there does. */
	static KuralDetailActivity detailOfChapter1(int verse) {
		KuralActivity kurals = KuralScreensTest.chapter(1);
		// Rows are 0-based, so verse 3 is row 2.
		shadowOf((ListView) kurals.findViewById(android.R.id.list)).performItemClick(verse - 1);
		return startNext(kurals);
	}

	static int shownImage(KuralDetailActivity detail) {
		return shadowOf(((ImageButton) detail.findViewById(R.id.ButtonTestPlayPause)).getDrawable()).getCreatedFromResId();
	}

	@Test
	public void detailShowsTheKuralItsRenderingsAndMovesAlongTheChapter() {
		KuralDetailActivity detail = detailOfChapter1(3);
		assertEquals(unicode2tsc("கடவுள் வாழ்த்து"), text(detail, R.id.title_detail));
		assertTrue(text(detail, R.id.kuraltxt).startsWith("3. " + unicode2tsc("மலர்மிசை ஏகினான்")));
		assertTrue(text(detail, R.id.kuraltxtp).startsWith("Malarmisai eginaan"));
		assertEquals("F.W. Ellis", text(detail, R.id.txtauthor1));
		assertEquals("S.M. Diaz", text(detail, R.id.txtauthor18));
		assertTrue(text(detail, R.id.exp1).startsWith("They who reach the glorious feet"));
		assertTrue(text(detail, R.id.exp18).startsWith("Who reach the Flower-Lord's feet"));

		// Next and previous move one verse and reload the texts in place: 3, then 4, then back
		// twice to 2.
		detail.findViewById(R.id.r_next_detail).performClick();
		assertTrue(text(detail, R.id.kuraltxt).startsWith("4. "));
		detail.findViewById(R.id.r_prev_detail).performClick();
		detail.findViewById(R.id.r_prev_detail).performClick();
		assertTrue(text(detail, R.id.kuraltxt).startsWith("2. "));
	}

	@Test
	public void playStreamsTheKuralsAudioAndTogglesTheButton() {
		String url = "http://audio.example/thirukkural/mp3/T0003.mp3";
		// ShadowMediaPlayer needs media info for a data source before the player can use it. This
		// entry gives a 5000 ms duration and no preparation delay.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
		KuralDetailActivity detail = detailOfChapter1(3);
		assertEquals(R.drawable.playbtnand, shownImage(detail));
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		// Runs the prepare result posted to the main looper, after which the player is playing.
		idle();
		// Read by reflection from the private field mediaPlayer, so renaming that field breaks the
		// test.
		MediaPlayer player = ReflectionHelpers.getField(detail, "mediaPlayer");
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(url), shadowOf(player).getDataSource());
		assertEquals(R.drawable.pausebtnand, shownImage(detail));
		assertEquals(View.VISIBLE, detail.findViewById(R.id.progress).getVisibility());

		// MediaPlayer keeps the listener in a private field. Calling it directly delivers a 10
		// percent buffering update, after which the button must still be shown.
		MediaPlayer.OnBufferingUpdateListener buffering = ReflectionHelpers.getField(player, "mOnBufferingUpdateListener");
		buffering.onBufferingUpdate(player, 10);
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ButtonTestPlayPause).getVisibility());
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		assertFalse(player.isPlaying());
		assertEquals(R.drawable.playbtnand, shownImage(detail));

		// The next kural's stream needs its own media info. After moving on and pressing play, the
		// old player is released (END) and the field holds a new player that plays.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url.replace("3.mp3", "4.mp3")), new ShadowMediaPlayer.MediaInfo(5000, 0));
		detail.findViewById(R.id.r_next_detail).performClick();
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		idle();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
		assertTrue(((MediaPlayer) ReflectionHelpers.getField(detail, "mediaPlayer")).isPlaying());
	}

	@Test
	public void playThatCannotStreamGivesTheButtonBack() {
		// setDataSource for this source throws IOException. The screen must then hide the
		// progress, show the play image again and leave navigation enabled.
		ShadowMediaPlayer.addException(DataSource.toDataSource("http://audio.example/thirukkural/mp3/T0003.mp3"), new IOException("unreachable"));
		KuralDetailActivity detail = detailOfChapter1(3);
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		idle();
		assertEquals(View.GONE, detail.findViewById(R.id.progress).getVisibility());
		assertEquals(View.VISIBLE, detail.findViewById(R.id.ButtonTestPlayPause).getVisibility());
		assertEquals(R.drawable.playbtnand, shownImage(detail));
		assertTrue(detail.findViewById(R.id.r_next_detail).isEnabled());
	}

	@Test
	public void leavingWhileTheStreamPreparesPlaysNothing() {
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.example/thirukkural/mp3/T0003.mp3"), new ShadowMediaPlayer.MediaInfo(5000, 0));
		KuralDetailActivity detail = detailOfChapter1(3);
		List<Runnable> preparing = new ArrayList<Runnable>();
		// Replaces AppTest's inline executor, so the prepare task is only queued and the screen
		// can be left before it runs.
		ShadowPausedAsyncTask.overrideExecutor(preparing::add);
		List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		detail.onBackPressed();
		// When the queued prepare runs after leaving, the player created by the click must end up
		// released rather than playing.
		preparing.get(0).run();
		idle();
		assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
	}

	@Test
	public void playWithoutNetworkSaysSo() {
		KuralDetailActivity detail = detailOfChapter1(3);
		// A null active network makes the screen show a toast instead of streaming.
		shadowOf((ConnectivityManager) detail.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		detail.findViewById(R.id.ButtonTestPlayPause).performClick();
		assertEquals("Internet connection Not Available!", ShadowToast.getTextOfLatestToast());
	}

	/** Opens row `row` of the alphabetical list from the launcher's menu. */
	KuralDetailActivity alphabeticalRow(int row) {
		// Menu entry 7 is the alphabetical list.
		KListActivity alphabetical = openFromMenu(7);
		shadowOf(alphabetical.getListView()).performItemClick(row);
		return startNext(alphabetical);
	}

	@Test
	public void alphabeticalListOpensKuralsAndWalksItsOrder() {
		KListActivity alphabetical = openFromMenu(7);
		ListView list = alphabetical.getListView();
		assertEquals(View.VISIBLE, alphabetical.findViewById(R.id.txtView_akara).getVisibility());
		assertEquals(380, list.getAdapter().getCount());
		assertEquals(unicode2tsc("அகர முதல") + " 1.", KuralScreensTest.row(list, 0, R.id.adhikaram));
		assertEquals("Akara mudhala", KuralScreensTest.row(list, 0, R.id.adhikaram1));
		assertEquals(unicode2tsc("அறவாழி அந்தணன்") + " 8.", KuralScreensTest.row(list, 1, R.id.adhikaram));

		// Next and previous follow the list's order, not verse numbers: kural 5 is followed by 14,
		// and the title changes to the new kural's chapter.
		KuralDetailActivity detail = alphabeticalRow(2);
		assertTrue(text(detail, R.id.kuraltxt).startsWith("5. "));
		detail.findViewById(R.id.r_next_detail).performClick();
		assertTrue(text(detail, R.id.kuraltxt).startsWith("14. "));
		assertEquals(unicode2tsc("வான் சிறப்பு"), text(detail, R.id.title_detail));
		detail.findViewById(R.id.r_prev_detail).performClick();
		assertTrue(text(detail, R.id.kuraltxt).startsWith("5. "));
		assertEquals(unicode2tsc("கடவுள் வாழ்த்து"), text(detail, R.id.title_detail));
	}

	@Test
	public void alphabeticalKuralsTenAndTwentyKeepTheirOwnChapter() {
		// Kurals 10 and 20 are the last of chapters 1 and 2. These rows check that a multiple of
		// ten is not given the next chapter's title.
		KuralDetailActivity ten = alphabeticalRow(13);
		assertTrue(text(ten, R.id.kuraltxt).startsWith("10. "));
		assertEquals(unicode2tsc("கடவுள் வாழ்த்து"), text(ten, R.id.title_detail));
		KuralDetailActivity twenty = alphabeticalRow(11);
		assertTrue(text(twenty, R.id.kuraltxt).startsWith("20. "));
		assertEquals(unicode2tsc("வான் சிறப்பு"), text(twenty, R.id.title_detail));
	}
}
