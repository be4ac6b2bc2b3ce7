/*
 * Robolectric tests of ADFactory's six delegate getters. For each format, every supported SDK type
 * must yield the class named network + format + ADDelegate. The ad that the stubbed network posts
 * later must land in the given container, or in the activity's content view for the video and
 * interstitial formats. An unsupported type must give null and report 200005 at once; a network
 * failure must reach the listener only after the main looper runs. Listener calls are collected as
 * strings in reports, so one assertEquals checks their count, order and text.
 */
package com.qq.e.o.ads.v2.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qq.e.o.ads.v2.error.AdError;
import com.qq.e.o.d.m.ai;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ADFactoryTest {

	/**
	 * Order matters: eachFormatReports builds its expected list in this order, and the
	 * unsupported-type test pairs each entry by index with its unsupported array.
	 */
	private static final String[] FORMATS = {"Banner", "Splash", "RewardVideo", "FullscreenVideo", "Interstitial", "Native"};
	/** The network's prefix of the delegate's class name, by SDK type. */
	private static final String[] NETWORKS = {"GDT", "H5", "BD", "TT", null, "OW", "SigMob", null, null, null, null, "JT", null, null, "HyAdx", "PLB", "KS", "TTMed"};

	/**
	 * A fresh activity is built for every test, so no ad views carry over between tests.
	 */
	private Activity activity;
	/**
	 * The caller's container for banner, splash and native requests. setUp makes it the content
	 * view, so at the start it is content's only child.
	 */
	private FrameLayout container;
	/**
	 * android.R.id.content, the place where reward video, fullscreen video and interstitial ads
	 * must appear at full size.
	 */
	private ViewGroup content;
	/**
	 * Passed as the native getter's showAD flag. JUnit makes a new instance for each test, so it
	 * starts true every time.
	 */
	private boolean showAD = true;
	/**
	 * Each listener call is stored as "index code message". The list starts empty in every test.
	 */
	private final List<String> reports = new ArrayList<>();

	@Before
	public void setUp() {
		// setup() takes the activity through create, start and resume, so the views can be
		// attached and laid out.
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		container = new FrameLayout(activity);
		activity.setContentView(container);
		content = activity.findViewById(android.R.id.content);
	}

	/**
	 * Its (int, AdError) shape lets this::report serve as every listener except the splash one.
	 * The splash listener gets no index, so it is wrapped to report -1.
	 */
	private void report(int index, AdError error) {
		reports.add(index + " " + error.getErrorCode() + " " + error.getErrorMsg());
	}

	/** Asks ADFactory as an app does: adId 1, index 7; splash reports with index -1 here. */
	private Object request(String format, int sdt, String posId, boolean listen) {
		ai ad = new ai();
		ad.setSdt(sdt);
		switch (format) {
			case "Banner":
				// When listen is false, a null listener is passed; the unsupported-type test
				// checks that the getters then return null without reporting or throwing.
				return ADFactory.getBannerADDelegate(ad, "app", 1, 7, 3000, posId, activity, container, listen ? this::report : null, 30);
			case "Splash":
				return ADFactory.getSplashADDelegate(ad, "app", 1, posId, activity, container, listen ? error -> report(-1, error) : null, 3000);
			case "RewardVideo":
				return ADFactory.getRewardVideoADDelegate(ad, "app", 1, 7, posId, activity, listen ? this::report : null, 3000);
			case "FullscreenVideo":
				return ADFactory.getFullscreenVideoADDelegate(ad, "app", 1, 7, posId, activity, listen ? this::report : null, 3000);
			case "Interstitial":
				return ADFactory.getInterstitialADDelegate(ad, "app", 1, 7, posId, activity, listen ? this::report : null, 3000);
			default:
				return ADFactory.getNativeADDelegate(ad, "app", 1, 7, 1, 0, 2, posId, activity, container, listen ? this::report : null, showAD, 3000);
		}
	}

	/** Each type gives its network's delegate; once the main looper runs, the ads stand in parent. */
	private void assertAdsPlaced(String format, ViewGroup parent, int... types) {
		// Counted first so that children already there, such as container inside content, are not
		// taken for ads.
		int before = parent.getChildCount();
		for (int sdt : types) {
			// The posId "pos" + sdt lets each placed view be matched back to its request by its
			// text.
			assertEquals(NETWORKS[sdt] + format + "ADDelegate", request(format, sdt, "pos" + sdt, true).getClass().getSimpleName());
		}
		// No ad may be added during the request itself: the stub network answers only from a task
		// posted to the main looper.
		assertEquals(before, parent.getChildCount());
		// Runs every posted task, so each stub answer and each view the delegates add take place
		// here.
		shadowOf(Looper.getMainLooper()).idle();
		// Exactly one new child per request, none lost and none doubled.
		assertEquals(before + types.length, parent.getChildCount());
		for (int i = 0; i < types.length; i++) {
			// Children are expected in request order, because the stub's posts run in the order
			// they were made.
			View adView = parent.getChildAt(before + i);
			assertEquals("AD pos" + types[i], ((TextView) adView).getText().toString());
			// Only the formats shown over the activity are checked for MATCH_PARENT on both sides.
			if (parent == content) {
				assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().width);
				assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, adView.getLayoutParams().height);
			}
		}
		// A supported type with a non-empty posId must never call the listener.
		assertTrue(reports.isEmpty());
	}

	/**
	 * Builds one expected report per format, in FORMATS order, with index -1 for splash and 7 for
	 * the rest. For example, " 40001 no posId" gives "7 40001 no posId" for banner and "-1 40001
	 * no posId" for splash.
	 */
	private List<String> eachFormatReports(String failure) {
		List<String> expected = new ArrayList<>();
		for (String format : FORMATS) {
			expected.add((format.equals("Splash") ? -1 : 7) + failure);
		}
		return expected;
	}

	@Test
	public void bannerAdGoesIntoTheContainer() {
		// Each list is the full set of types this format supports here, and NETWORKS must name
		// every one of them.
		assertAdsPlaced("Banner", container, 0, 1, 2, 3, 11, 17);
	}

	@Test
	public void splashAdGoesIntoTheContainer() {
		assertAdsPlaced("Splash", container, 0, 1, 2, 3, 5, 6, 11, 14, 15, 16, 17);
	}

	@Test
	public void rewardVideoAdIsShownOverTheActivity() {
		assertAdsPlaced("RewardVideo", content, 0, 1, 2, 3, 5, 6, 14, 15, 16, 17);
	}

	@Test
	public void fullscreenVideoAdIsShownOverTheActivity() {
		assertAdsPlaced("FullscreenVideo", content, 0, 3, 5, 6, 16, 17);
	}

	@Test
	public void interstitialAdIsShownOverTheActivity() {
		assertAdsPlaced("Interstitial", content, 0, 1, 3, 5, 11, 15, 16, 17);
	}

	@Test
	public void nativeAdGoesIntoTheContainerOnlyWhenShowAD() {
		assertAdsPlaced("Native", container, 0, 1, 3, 11, 14, 16, 17);
		// With showAD off a delegate is still returned, but its ad must not be added, so the count
		// stays at the 7 placed just above.
		showAD = false;
		assertNotNull(request("Native", 1, "pos1", true));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(7, container.getChildCount());
	}

	@Test
	public void unsupportedTypeGivesNullAndReportsWithTheCallersIndex() {
		// One unsupported type per format, in FORMATS order: 5 for banner, 4 for splash, 11 for
		// reward video, 1 for fullscreen video, and 2 for interstitial and native.
		int[] unsupported = {5, 4, 11, 1, 2, 2};
		for (int i = 0; i < FORMATS.length; i++) {
			assertNull(request(FORMATS[i], unsupported[i], "pos", true));
			// Each type is requested twice, with and without a listener. Only the first request
			// can report, so exactly six reports are expected, and none of them waits for the
			// looper.
			assertNull(request(FORMATS[i], unsupported[i], "pos", false));
		}
		assertEquals(eachFormatReports(" 200005 un_support_ad_type"), reports);
	}

	@Test
	public void networkErrorReachesTheListenerWithTheCallersIndex() {
		for (String format : FORMATS) {
			// Type 0 with an empty posId, which the stub network fails as having no posId.
			assertNotNull(request(format, 0, "", true));
		}
		// Nothing is reported yet: the failure only arrives once the looper runs.
		assertTrue(reports.isEmpty());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(eachFormatReports(" 40001 no posId"), reports);
		// A failure adds no view: container stays empty and content keeps only container.
		assertEquals(0, container.getChildCount());
		assertEquals(1, content.getChildCount());
	}
}
