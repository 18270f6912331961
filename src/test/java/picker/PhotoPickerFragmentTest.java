/*
 * Hosts PhotoPickerFragment in a bare activity and records in one list everything its listener
 * receives: actions, colour strings, theme values and emoji text. The tests switch between the
 * emoji list, the gallery and the tab container. They click bound rows, which item() finds in the
 * picker's own view or, for R.id.recyclerView, in the current tab's child fragment. The last test
 * calls CameraUtils directly and reads the started intents from the activity's shadow.
 */
package picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.util.CameraUtils;
import app.util.PickerType;
import colorpicker.ColorItem;
import colorpicker.ColorPickerFragment;
import items.MediaItem;
import theme.ThemeItem;
import theme.ThemeSelectFragment;

import com.talnomex.android.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickerFragmentTest {
    /**
     * Entries are appended in click order, which the list assertions compare against.
     */
    private final List<Object> received = new ArrayList<>();
    private FragmentActivity activity;
    private PhotoPickerFragment picker;

    private final PhotoPickerFragment.PickerListener listener = new PhotoPickerFragment.PickerListener() {
        public void onPickerAction(PhotoPickerFragment.PickerAction action) { received.add(action); }
        public void onColorSelected(ColorItem colorItem) { received.add(colorItem.color); }
        public void onThemeSelected(ThemeItem themeItem) { received.add(themeItem.value); }
        public void onMediaItemSelected(MediaItem mediaItem) { received.add(mediaItem.getText()); }
    };

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // FragmentActivity has no layout of its own, so a container with a generated id gives the
        // fragment somewhere to attach.
        FrameLayout container = new FrameLayout(activity);
        container.setId(View.generateViewId());
        activity.setContentView(container);
        picker = PhotoPickerFragment.newInstance(listener, PickerType.AZTEC_EDITOR_PICKER, "test");
        activity.getSupportFragmentManager().beginTransaction().add(container.getId(), picker).commitNow();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private boolean shown(int id) {
        return picker.getView().findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * SETTING and THEME tabs are child fragments in this container, so the result changes with
     * each showTab.
     */
    private Fragment tabFragment() {
        return picker.getChildFragmentManager().findFragmentById(R.id.picker_tab_container);
    }

    private View item(int listId, int position) {
        // Idles first so a list shown just before is bound. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and the itemView access then throws.
        idle();
        RecyclerView list = picker.getView().findViewById(listId);
        // R.id.recyclerView appears in both tab fragments, so it is looked up in the current tab's
        // view.
        if (listId == R.id.recyclerView) list = tabFragment().getView().findViewById(listId);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void eachTabShowsItsContent() {
        // The emoji list is shown at start.
        assertTrue(shown(R.id.picker_emoji_list));
        View anchor = new View(activity);
        // showGallery marks its anchor view as selected.
        picker.showGallery(anchor);
        assertTrue(shown(R.id.picker_gallery) && !shown(R.id.picker_emoji_list) && anchor.isSelected());

        picker.showTab(PhotoPickerFragment.PickerAction.SETTING);
        assertTrue(tabFragment() instanceof ColorPickerFragment);
        assertTrue(shown(R.id.picker_tab_container) && !shown(R.id.picker_gallery));
        // Switching to a tab clears the anchor's selection.
        assertFalse(anchor.isSelected());

        picker.showTab(PhotoPickerFragment.PickerAction.THEME);
        assertTrue(tabFragment() instanceof ThemeSelectFragment);

        picker.showEmoji(anchor);
        assertTrue(shown(R.id.picker_emoji_list) && !shown(R.id.picker_tab_container));
        // onHidden clears the anchor's selection.
        picker.onHidden();
        assertFalse(anchor.isSelected());
    }

    @Test
    public void colourThemeAndEmojiReachTheListener() {
        // The first emoji gives the first entry in received: the first string of picker_emoji.
        item(R.id.picker_emoji_list, 0).performClick();

        picker.showTab(PhotoPickerFragment.PickerAction.SETTING);
        // Swatch 2 has the colour #19CAAD, both in its shape and in what the listener receives.
        View swatch = item(R.id.recyclerView, 2);
        swatch.performClick();
        GradientDrawable shape = (GradientDrawable) swatch.findViewById(R.id.font_color).getBackground();
        assertEquals(Color.parseColor("#19CAAD"), shape.getColor().getDefaultColor());

        picker.showTab(PhotoPickerFragment.PickerAction.THEME);
        // Theme row 1 reports #000000, and row 30 reports editor_bg_1 and shows a bitmap
        // background.
        item(R.id.recyclerView, 1).performClick();
        View tile = item(R.id.recyclerView, 30);
        tile.performClick();
        BitmapDrawable background = (BitmapDrawable) tile.findViewById(R.id.theme_color).getBackground();
        assertNotNull(background.getBitmap());

        String firstEmoji = activity.getResources().getStringArray(R.array.picker_emoji)[0];
        assertEquals(Arrays.asList(firstEmoji, "#19CAAD", "#000000", "editor_bg_1"), received);
    }

    @Test
    public void tabShownBeforeTheListenerChangesReportsToTheNewOne() {
        picker.showTab(PhotoPickerFragment.PickerAction.SETTING);
        // With a null listener, clicks are dropped without an error.
        picker.setListener(null);
        item(R.id.recyclerView, 0).performClick();
        assertTrue(received.isEmpty());
        // The tab was shown before this call, yet its clicks now reach the restored listener; row
        // 0 reports #FFFFFF.
        picker.setListener(listener);
        item(R.id.recyclerView, 0).performClick();
        assertEquals(Arrays.asList("#FFFFFF"), received);
    }

    @Test
    public void galleryButtonsSendTheirActions() {
        // A null anchor is accepted.
        picker.showGallery(null);
        int[] ids = {R.id.picker_capture_photo, R.id.picker_capture_video, R.id.picker_choose_photo,
                R.id.picker_choose_video, R.id.picker_photo_editor};
        // Clicks are made in the order of ids, and each button reports its own action in that same
        // order.
        for (int id : ids) picker.getView().findViewById(id).performClick();
        assertEquals(Arrays.asList(PhotoPickerFragment.PickerAction.ANDROID_CAPTURE_PHOTO,
                PhotoPickerFragment.PickerAction.ANDROID_CAPTURE_VIDEO,
                PhotoPickerFragment.PickerAction.ANDROID_CHOOSE_PHOTO,
                PhotoPickerFragment.PickerAction.ANDROID_CHOOSE_VIDEO,
                PhotoPickerFragment.PickerAction.PHOTO_EDITOR), received);
    }

    @Test
    public void cameraIntentsCarryTheirRequestCodes() {
        ShadowActivity shadow = shadowOf(activity);
        final String[] photo = new String[1];
        // The callback receives the output path, which must be a content URI under the given
        // authority and must match EXTRA_OUTPUT.
        CameraUtils.takePhoto(activity, "com.talnomex.android", new CameraUtils.ResultCallback() {
            public void onResult(String photoPath) { photo[0] = photoPath; }
        });
        ShadowActivity.IntentForResult taken = shadow.getNextStartedActivityForResult();
        assertEquals(2100, taken.requestCode);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, taken.intent.getAction());
        assertEquals(Uri.parse(photo[0]), taken.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        assertTrue(photo[0].startsWith("content://com.talnomex.android/"));

        CameraUtils.pickPhoto(activity, false);
        ShadowActivity.IntentForResult chosen = shadow.getNextStartedActivityForResult();
        assertEquals(2000, chosen.requestCode);
        assertEquals("image/*", chosen.intent.getType());
        CameraUtils.recordVideo(activity);
        assertEquals(2300, shadow.getNextStartedActivityForResult().requestCode);
        // With true, EXTRA_ALLOW_MULTIPLE is set on the video picker intent.
        CameraUtils.pickVideo(activity, true);
        ShadowActivity.IntentForResult video = shadow.getNextStartedActivityForResult();
        assertEquals(2200, video.requestCode);
        assertTrue(video.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false));
    }
}
