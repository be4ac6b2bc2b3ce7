/*
 * Robolectric tests, run with native graphics so that drawn pixels are real, of HXLuckyView as a
 * wheel of coloured sectors with labels and pictures. The wheel is drawn into a 600 by 600 bitmap,
 * and pixels are sampled by angle and radius from its centre to check sector colours, pictures and
 * label ink. The spin is run on the paused main looper, where idleFor advances the clock by six
 * seconds. The listener must then have heard only the stop position of the last spin that was not
 * stopped.
 */
package com.qq.e.o.minigame.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HXLuckyViewTest {

	/**
	 * Sector i is filled with SECTOR_COLORS[i % 3], so the three colours repeat round the wheel.
	 */
	private static final int[] SECTOR_COLORS = {0xffffd9a8, 0xffffecb2, 0xfffff7dd};
	/** The colour of the placeholder picture, res/drawable/hxg_lucky_box.png. */
	private static final int PLACEHOLDER = 0xffc62828;

	private HXLuckyView wheel;
	/**
	 * Every value the rotation listener hands over, in order.
	 */
	private final List<Integer> reported = new ArrayList<>();

	@Before
	public void setUp() {
		wheel = new HXLuckyView(Robolectric.buildActivity(Activity.class).setup().get());
		wheel.setOnRotationListener(reported::add);
	}

	/** Lays the wheel out in 600 x 600 pixels, so that it is 410 across, centred at (300, 300). */
	private Bitmap draw() {
		// EXACTLY specs force 600 by 600 whatever size the view would choose, which keeps every
		// sampled coordinate fixed.
		wheel.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
		wheel.layout(0, 0, 600, 600);
		Bitmap bitmap = Bitmap.createBitmap(600, 600, Bitmap.Config.ARGB_8888);
		wheel.draw(new Canvas(bitmap));
		return bitmap;
	}

	/**
	 * Angles follow screen axes: 0 degrees points right and angles grow clockwise because y grows
	 * downward, so 270 is straight up. For example, 250 degrees at radius 200 gives (300 - 68, 300
	 * - 187) = (232, 113), since the int casts truncate toward zero.
	 */
	private static int pixelAt(Bitmap bitmap, double degrees, int radius) {
		return bitmap.getPixel(300 + (int) (radius * Math.cos(Math.toRadians(degrees))), 300 + (int) (radius * Math.sin(Math.toRadians(degrees))));
	}

	/** Label ink: pixels darker than every sector colour, at the rim of the top sector. */
	private static int labelInk(Bitmap bitmap) {
		int ink = 0;
		// This box spans the wheel's top edge at y = 300 - 205 = 95, where the top sector's label
		// sits.
		for (int x = 260; x < 340; x++) {
			for (int y = 85; y < 125; y++) {
				int pixel = bitmap.getPixel(x, y);
				// Every sector colour has red 0xff, so any opaque pixel with red below 0xf0 is
				// counted as ink; transparent pixels outside the wheel are skipped.
				ink += Color.alpha(pixel) == 255 && Color.red(pixel) < 0xf0 ? 1 : 0;
			}
		}
		return ink;
	}

	@Test
	public void drawsSectorsLabelsAndPicturesAtTheTextSizeSet() {
		Bitmap own = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
		own.eraseColor(Color.GREEN);
		wheel.setmItemCount(6);
		wheel.setTextList(Arrays.asList("WWW", "WWW", "WWW", "WWW", "WWW", "WWW"));
		// Only item 0 gets its own bitmap: the null entry and the missing entries for items 2 to 5
		// must all show the placeholder.
		wheel.setBitmapList(Arrays.asList(own, null));
		Bitmap bitmap = draw();
		// Sector i spans 60 degrees from 240 + 60 * i; its picture sits at radius 140 in its middle.
		for (int i = 0; i < 6; i++) {
			// Radius 200 lies just inside the 205 rim, and 10 degrees past the sector's start
			// keeps the sample clear of the label in the sector's middle.
			assertEquals(SECTOR_COLORS[i % 3], pixelAt(bitmap, 250 + 60 * i, 200));
			assertEquals(i == 0 ? Color.GREEN : PLACEHOLDER, pixelAt(bitmap, 270 + 60 * i, 140));
		}
		// The corner lies outside the circle and stays fully transparent, so the view paints no
		// background there.
		assertEquals(0, bitmap.getPixel(5, 5));
		int smallInk = labelInk(bitmap);
		assertTrue(smallInk > 0);
		// Cleared first so that the next check proves setTextSize itself invalidates the view.
		shadowOf(wheel).clearWasInvalidated();
		wheel.setTextSize(20);
		assertTrue(shadowOf(wheel).wasInvalidated());
		// More than twice the ink shows that the larger size takes effect at the next draw.
		assertTrue(labelInk(draw()) > 2 * smallInk);
	}

	@Test
	public void spinEndsOnTheStopPositionAndReportsIt() {
		wheel.setmItemCount(3);
		wheel.setTextList(Arrays.asList("A", "B", "C"));
		wheel.setStopPosition(2);
		// Before any spin, the point at 310 degrees, just right of straight up, lies in sector 0.
		assertEquals(SECTOR_COLORS[0], pixelAt(draw(), 310, 200));
		wheel.start();
		// A second tap mid-spin starts the spin over; only that one reports its end.
		wheel.start();
		// Six seconds of looper time covers the whole spin here; Robolectric's paused looper only
		// moves when it is told to.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		// Exactly one report, the stop position 2, even though start was called twice.
		assertEquals(Arrays.asList(2), reported);
		// After the spin, sector 2 has been brought under the same 310-degree point.
		assertEquals(SECTOR_COLORS[2], pixelAt(draw(), 310, 200));
	}

	@Test
	public void stopAnimationSilencesTheSpin() {
		wheel.start();
		// Stopping before the looper runs means the end of the spin is never reported.
		wheel.stopAnimation();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		assertTrue(reported.isEmpty());
	}

	@Test
	public void stopPositionNotBelowTheItemCountThrows() {
		wheel.setmItemCount(3);
		// With 3 items the valid stop positions are 0 to 2, so 3 is rejected.
		assertThrows(IllegalArgumentException.class, () -> wheel.setStopPosition(3));
	}
}
