/*
 * Runs a three-page post editor: page 0 is an Aztec rich-text editor, page 1 a file list for the
 * draft path, and page 2 a preview that also handles sharing. onCreate takes the draft file path
 * from a file: VIEW intent or falls back to the app's drafts folder, and binds a DraftStore to it.
 * The draft loads once the editor fragment reports it is initialized, and onDraftLoaded fills the
 * editor and reapplies the saved color and background. Edits reach a debounced autosave through
 * the editor's LiveData; pause, back, color or theme changes and preview also save. A photo picker
 * panel, opened from the editor toolbar, starts capture and pick activities whose results come
 * back through onActivityResult and are inserted as media.
 */
package com.talnomex.post;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DragEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import app.preview.MediaUploader;
import app.preview.PostPreviewFragment;
import app.preview.ThumbnailLoader;
import app.util.AppInfo;
import app.util.CameraUtils;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.PermissionUtils;
import app.util.PickerType;
import app.util.StatusBarUtils;
import app.util.ViewUtils;

import colorpicker.ColorItem;
import common.ActivityUtils;
import common.AppLog;
import common.DeviceUtils;
import common.KeyboardUtils;
import common.ToastUtils;
import theme.ThemeItem;

import com.talnomex.AppApplication;
import com.talnomex.android.R;
import com.talnomex.post.photoeditor.EditImageActivity;
import com.talnomex.view.AboutActivity;
import com.talnomex.view.FileListFragment;
import com.talnomex.widget.WPViewPager;

import draft.DraftListener;
import draft.DraftStore;
import de.greenrobot.event.EventBus;
import app.event.PostEvent;
import image.ImageCache;
import image.ImageLoader;
import items.MediaItem;
import media.MediaMetadata;
import picker.PhotoPickerFragment;
import settings.PostSettings;
import state.SelectionState;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.wordpress.android.editor.AztecEditorFragment;
import org.wordpress.android.editor.EditorFragmentAbstract;
import org.wordpress.android.editor.EditorFragmentNotAddedException;
import org.wordpress.android.editor.EditorImageMetaData;
import org.wordpress.android.editor.EditorImageSettingsListener;
import org.wordpress.android.editor.EditorMediaListener;
import org.wordpress.android.editor.EditorMediaUtils;
import org.wordpress.android.editor.EditorWebViewCompatibility;
import org.wordpress.android.editor.GutenbergEditorFragment;
import org.wordpress.android.editor.ImageSettingsDialogFragment;
import org.wordpress.android.editor.ToolbarTab;
import org.wordpress.aztec.AztecText;

/**
 * Acts as listener for the editor fragment, its toolbar, the photo picker and the draft store;
 * these callbacks are wired in onCreate, getItem, onEditorFragmentInitialized and
 * showPhotoPickerFragment.
 */
public class EditPostActivity extends AppCompatActivity
        implements EditorImageSettingsListener,
        EditorMediaListener,
        EditorFragmentAbstract.EditorFragmentListener,
        EditorFragmentAbstract.EditorDragAndDropListener,
        ToolbarTab.OnTabClickListener,
        EditorWebViewCompatibility.ReflectionFailureListener,
        PhotoPickerFragment.PickerListener, DraftListener,
        AztecEditorFragment.ToolbarListener {
    enum RestartMode {
        NO_RESTART,
        RESTART_SUPPRESS_GUTENBERG,
        RESTART_DONT_SUPPRESS_GUTENBERG
    }

    private RestartMode restartMode = RestartMode.NO_RESTART;

    /**
     * Round-tripped through the saved state under stateKeyIsDiscardingChanges.
     */
    private boolean isDiscardingChanges;

    private View photoPickerContainer;

    private PhotoPickerFragment photoPicker;

    /**
     * Orientation the picker height was last sized for, as a Configuration.ORIENTATION_* constant,
     * or 0 before the first sizing; onConfigurationChanged compares it to the new orientation.
     */
    private int photoPickerLayout = 0;

    private ProgressDialog progressDialog;

    /**
     * Mirrors the last showProgress call, so onCreate can show the dialog again after recreation.
     */
    private boolean isProgressShown;

    private final int defaultFlag = 1;

    /**
     * Swiping is turned off in onCreate, so the current page changes only through setCurrentItem
     * calls from the menu, back handling and onPositionSelected.
     */
    WPViewPager pager;

    EditorPagerAdapter pagerAdapter;

    /**
     * Set when the pager instantiates page 0, or restored from saved state; most methods cast it
     * to AztecEditorFragment without a check, so they require it to be non-null and of that type.
     */
    private EditorFragmentAbstract editorFragment;

    /**
     * Set when page 2 is instantiated; the share menu items call into it, and those items are
     * visible only while page 2 is current.
     */
    private PostPreviewFragment shareFragment;

    private GutenbergEditorFragment gutenbergFragment;

    private boolean stateSaved = false;

    private List<String> stagedPaths = new ArrayList<>();
    private List<String> stagedUrls = new ArrayList<>();

    /**
     * Feeds usesNewEditor and chooseVideo and is written to saved state.
     */
    private boolean gutenbergEnabled;

    /**
     * Drives only the HTML menu item's title; it is flipped in toggleHtmlMode when the editor
     * reports onHtmlModeToggled, and restored in onRestoreInstanceState.
     */
    private boolean htmlModeOn = false;

    /**
     * Opened as a context menu once permission request 60 is granted, then cleared so it opens
     * once.
     */
    private View pendingContextView = null;

    /**
     * Main-thread handler created in onCreate and nulled in onDestroy; the editor observer checks
     * it for null before scheduling an autosave.
     */
    private Handler handler;
    /**
     * Text last loaded by onDraftLoaded and passed to every getContent call; it stays null for a
     * post with no loaded draft.
     */
    private String loadedContent;

    /**
     * URIs from the last drop, kept across recreation through the saved state.
     */
    private ArrayList<Uri> droppedMediaUris;

    private boolean aztecEnabled;

    /**
     * Draft file path from a file: VIEW intent, or the drafts/new default; onCreate ensures it is
     * non-null before the store and the pages use it.
     */
    private String filePath;

    /**
     * Draft name from the fileName extra; savePostDraft fills it on the first save when empty, and
     * onDraftLoaded uses it to find per-draft settings.
     */
    private String fileName;

    /**
     * Searched by fileName in onDraftLoaded to restore the text color and background of a draft.
     */
    SelectionState settingsStore = new SelectionState();

    ImageLoader imageLoader = new ImageLoader(new ImageCache());

    private boolean isNewPost;
    private boolean isPage;
    private boolean legacyEditor;
    private DraftStore draftStore;
    private String dataUri;
    /**
     * Written by the capturePhoto callback; onActivityResult inserts it for request 2100, which
     * may come back with no Intent data.
     */
    private String capturedPhotoPath = "";
    private int scratchCount = 0;
    private boolean hasEditorFragment;
    /**
     * background is either a #color string or a drawable resource name (see applyBackground); both
     * it and textColor are saved with every draft and sent with the preview event.
     */
    private String background;
    private String textColor;
    /**
     * Created in onEditorFragmentInitialized as the editor's image loader and dropped in onStop
     * once the activity is finishing.
     */
    private MediaUploader mediaUploader;
    /**
     * Counts edits since the last autosave run; it caps the delayed scheduling at 50 so a long,
     * unbroken burst of typing still gets saved.
     */
    private int updateCount = 0;

    /**
     * Debounced autosave task. The editor observer reposts it on every change, so it runs only
     * once edits pause. It resets updateCount on the main thread, so the next burst of edits
     * starts delayed again, then saves on a fresh background thread.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            EditPostActivity.this.updateCount = 0;
            // The save runs off the main thread; restartEditor is synchronized, so autosaves
            // started on separate threads write one after another rather than together.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    EditPostActivity.this.restartEditor();
                }
            }).start();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the pager is set up, so the editor observer finds a non-null handler when
        // page 0 appears.
        handler = new Handler();
        setContentView(R.layout.new_edit_post_activity);
        setupStatusBar();
        // aztecEnabled is fixed true here, so the Aztec picker type, the overlay margin and the
        // edit_post menu are the ones used.
        aztecEnabled = true;
        legacyEditor = false;

        // On API 23 to 28 this asks for storage when it is missing; the answer comes back through
        // onRequestPermissionsResult. On API 29 and above it asks nothing.
        ensureStoragePermission();

        Intent intent = getIntent();
        // Only a fresh VIEW launch is inspected; a launch from recents skips this block and falls
        // back to the default drafts path below.
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0
                && intent.getAction() != null) {
            String action = intent.getAction();
            if (Intent.ACTION_VIEW.equals(action)) {
                String scheme = intent.getScheme();
                if ("file".equals(scheme)) {
                    getIntent().getType();
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri data = intent.getData();
                    if (data != null) {
                        // The data URI's own scheme is checked again before FileUtils resolves it
                        // to a local path.
                        if ("file".equalsIgnoreCase(data.getScheme())) {
                            filePath = FileUtils.getPath(getBaseContext(), data);
                        }
                    }
                }
            }
        }

        // Without a file: URI (a new post) the draft goes to the app's own drafts folder. The draft
        // store and the file list page both use this path.
        if (filePath == null) {
            filePath = new File(getFilesDir(), "drafts/new").getPath();
        }
        File file = new File(filePath);
        // The store is bound to this one file for the activity's lifetime, and must exist before
        // the pager is built because onEditorFragmentInitialized loads through it.
        draftStore = new DraftStore(file);
        draftStore.setListener(this);
        fileName = intent.getStringExtra("fileName");
        Log.i("EditorP", "fileName=" + fileName);

        if (aztecEnabled) {
            // Sets the overlay's bottom margin to the Aztec format bar height, so the overlay ends
            // where the bar begins.
            View overlayView = findViewById(R.id.view_overlay);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) overlayView.getLayoutParams();
            lp.bottomMargin = getResources().getDimensionPixelOffset(R.dimen.aztec_format_bar_height);
            overlayView.setLayoutParams(lp);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setElevation(0f);
        }

        FragmentManager fm = getSupportFragmentManager();
        Bundle bundle = getIntent().getExtras();
        String action = getIntent().getAction();
        // On a fresh start the post is marked new when there is no postModelLocalId extra or the
        // launch is a share, NEW_MEDIA_POST or quick-press intent; on recreation the flags, the
        // dialog and the editor fragment come from the saved bundle instead.
        if (savedInstanceState == null) {
            if (!getIntent().hasExtra("postModelLocalId")
                    || Intent.ACTION_SEND.equals(action) || Intent.ACTION_SEND_MULTIPLE.equals(action)
                    || "NEW_MEDIA_POST".equals(action) || getIntent().hasExtra("isQuickPress")) {

                if (getIntent().hasExtra("quickPressBlogId")) {
                    getIntent().getIntExtra("quickPressBlogId", -1);
                }

                if (bundle != null) {
                    isPage = bundle.getBoolean("isPage");
                }
                markNewPost();
            }
        } else {
            droppedMediaUris = savedInstanceState.getParcelableArrayList("stateKeyDroppedMediaUri");
            isNewPost = savedInstanceState.getBoolean("stateKeyIsNewPost", false);
            isProgressShown = savedInstanceState.getBoolean("stateKeyIsDialogProgressShown", false);
            isDiscardingChanges = savedInstanceState.getBoolean("stateKeyIsDiscardingChanges", false);
            // With true this makes a new dialog; with false and no dialog yet it only resets the
            // flag.
            showProgress(isProgressShown);
            // Reads the fragment reference that onSaveInstanceState stored under the same key.
            editorFragment = (EditorFragmentAbstract) fm.getFragment(savedInstanceState, "editorFragment");

            // if the editor is Gutenberg, get a reference to the fragment for later use
            if (editorFragment instanceof GutenbergEditorFragment) {
                gutenbergFragment = (GutenbergEditorFragment) editorFragment;
            }
        }

        hasEditorFragment = editorFragment != null;
        // Set up the ViewPager with the sections adapter.
        pagerAdapter = new EditorPagerAdapter(fm);
        pager = findViewById(R.id.pager);

        pager.setAdapter(pagerAdapter);
        // With three pages, a limit of 3 keeps every page alive, so instantiateItem runs for pages
        // 0 and 2 early and both editorFragment and shareFragment get set.
        pager.setOffscreenPageLimit(3);
        // 禁止滑动，只能点击切换
        pager.setPagingEnabled(false);
        // Existing listeners are removed before adding this one, so only one is attached.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidateOptionsMenu();

                // The menu is rebuilt on every page change because onPrepareOptionsMenu chooses
                // items by page; leaving the editor for page 1 or 2 also closes the picker.
                switch (position) {
                    case 1: {
                        hidePhotoPicker();
                        break;
                    }
                    case 2: {
                        hidePhotoPicker();
                    }
                }
            }
        });
    }

    /*
     * requests storage permissions if necessary before launching, or finish activity if permissions
     * were denied by user
     */
    private void ensureStoragePermission() {
        // finish() only schedules the close. The request below still runs on the pass that calls
        // it. Nothing waits here for the answer: it comes on this main thread, to
        // onRequestPermissionsResult, which calls this again to re-check and ask again.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < 29) {
            // if we have all necessary permissions, stop asking
            if (hasStoragePermissions()) {
                return;
            }

            // attemptCount starts at 0: with permissions missing, the first call makes it 1 and
            // asks, the second 2, and the third reaches 3, schedules finish() and still asks once
            // more.
            attemptCount++;

            // close the activity after repeated attempts at requesting permissions
            if (attemptCount >= 3) {
                finish();
            }

            requestStoragePermissions();
        }
    }

    @Override
    public void onBackPressed() {
        handleBackPressed();
    }

    /*
     * called when back button is pressed or the navigation arrow in the toolbar is pressed - saves
     * the post then returns to the calling activity
     */
    private boolean handleBackPressed() {
        // Checks run in order: image settings dialog, a page other than the first, the open
        // picker, then save; each back press undoes only the first layer that applies.
        Fragment imageSettingsDialog = getSupportFragmentManager().findFragmentByTag("image-settings");
        if (imageSettingsDialog != null && imageSettingsDialog.isVisible()) {
            // user tapped back while image details were visible - this should dismiss image details
            if (imageSettingsDialog instanceof ImageSettingsDialogFragment) {
                ((ImageSettingsDialogFragment) imageSettingsDialog).dismissFragment();
            }
            // Returning false here makes onOptionsItemSelected report the home press as not
            // handled.
            return false;
        }

        if (pager.getCurrentItem() > 0) {
            // if we're not on the first page, return to the first page
            pager.setCurrentItem(0);

            invalidateOptionsMenu();
        } else if (isPhotoPickerVisible()) {
            hidePhotoPicker();
        } else {
            String content;
            // A null value from getContent is treated as empty content.
            if (((AztecEditorFragment) editorFragment).getContent(loadedContent) != null) {
                content = ((AztecEditorFragment) editorFragment).getContent(loadedContent).toString();
            } else {
                content = "";
            }
            Log.i("content", "content=" + content);
            // Empty content closes without saving; otherwise the activity is not finished here,
            // and savePostDraft passes finish=true on to draftStore.save.
            if (TextUtils.isEmpty(content)) {
                finish();
                return true;
            } else {
                savePostDraft(true);
            }
        }

        return true;
    }

    /**
     * getItem builds the three page fragments; instantiateItem captures references to the ones the
     * activity calls into, whether newly created or reattached by the FragmentManager.
     */
    public class EditorPagerAdapter extends FragmentPagerAdapter {
        public EditorPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            // save a reference to the fragment so we can access it later
            switch (position) {
                case 0:
                    editorFragment = (EditorFragmentAbstract) fragment;

                    // The activity is the lifecycle owner, so LiveData stops delivering changes
                    // once it is destroyed.
                    editorFragment.getEditorChanges().observe(EditPostActivity.this, new Observer<Editable>() {
                        @Override
                        public void onChanged(Editable editable) {
                            if (handler == null) {
                                //handler 为空时可能已经释放
                                return;
                            }
                            // Each change cancels the pending save and schedules it again: 500 ms
                            // after the last edit for the first 50 changes, then at once. With 60
                            // quick keystrokes, the first 50 keep delaying and from the 51st on
                            // each posts it immediately, until updateRunnable resets the count.
                            handler.removeCallbacks(updateRunnable);
                            if (updateCount < 50) {
                                updateCount++;
                                //延时保存
                                handler.postDelayed(updateRunnable, 500);
                            } else {
                                //立即保存
                                handler.post(updateRunnable);
                            }
                        }
                    });
                    // if the editor is Gutenberg, get a reference to the fragment for later use
                    if (editorFragment instanceof GutenbergEditorFragment) {
                        gutenbergFragment = (GutenbergEditorFragment) editorFragment;
                    }
                    break;
                case 2:
                    shareFragment = (PostPreviewFragment) fragment;
                    break;
                default:
                    break;
            }
            return fragment;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0: {
                    AztecEditorFragment aztecEditorFragment = AztecEditorFragment.newInstance("", "", AppInfo.getEditorConfig());
                    // Only the toolbar listener is set at creation; the tab and media listeners
                    // are added in onEditorFragmentInitialized.
                    aztecEditorFragment.setToolbarListener(EditPostActivity.this);
                    return aztecEditorFragment;
                }
                case 1: {
                    // The file list receives the same filePath that the draft store writes to.
                    return FileListFragment.newInstance(filePath);
                }
                case 2: {
                    return PostPreviewFragment.newInstance("", "");
                }
                default: {
                    return PostPreviewFragment.newInstance("", "");
                }
            }
        }

        @Override
        public int getCount() {
            // The page count must match the cases handled in getItem and the offscreen limit.
            return 3;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        MenuInflater menuInflater = getMenuInflater();
        // With aztecEnabled set in onCreate this is true, so edit_post is the menu inflated.
        boolean isNewEditor = usesNewEditor();

        if (isNewEditor) {
            menuInflater.inflate(R.menu.edit_post, menu);
        } else {
            menuInflater.inflate(R.menu.edit_post_legacy, menu);
        }

        return true;
    }


    @Override
    public void onPickerAction(PhotoPickerFragment.PickerAction action) {
        switch (action) {
            case ANDROID_CAPTURE_PHOTO:
                hidePhotoPicker();
                capturePhoto();
                break;
            case ANDROID_CAPTURE_VIDEO:
                hidePhotoPicker();
                captureVideo();
                break;
            case ANDROID_CHOOSE_PHOTO:
                hidePhotoPicker();
                choosePhoto();
                break;
            case ANDROID_CHOOSE_VIDEO:
                hidePhotoPicker();
                chooseVideo();
                break;
            case PHOTO_EDITOR://图片编辑
                hidePhotoPicker();
                openPhotoEditor();
                break;
            default:
                break;
        }
    }

    private void openPhotoEditor() {
        Intent intent = new Intent(this, EditImageActivity.class);
        // This result returns as 2401 in onActivityResult, which reads the image path from the uri
        // extra.
        startActivityForResult(intent, 2401);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are dropped; only codes 2100, 2300 and 2401 continue with a
        // null Intent, since 2100 reads its path from capturedPhotoPath and 2401 checks data
        // again.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (data == null && requestCode != 2100
                && requestCode != 2300
                && requestCode != 2401) {
            return;
        }

        switch (requestCode) {
            case 2000:
                // The returned URI string is kept in dataUri, then inserted.
                dataUri = data.getData().toString();
                insertImageFromUri(dataUri);
                break;
            case 2100:
                insertImageFromUri(capturedPhotoPath);
                break;

            case 2401:
                if (data == null) {
                    break;
                }
                String path = data.getStringExtra("uri");
                Log.i("EPActivity", "path=" + path);
                insertImageFromUri(path);
                break;

            case 2700:
                // Forwarded to the Aztec fragment as request 55 with RESULT_OK, and only when the
                // editor is Aztec.
                if (editorFragment instanceof AztecEditorFragment) {
                    editorFragment.onActivityResult(55, Activity.RESULT_OK, data);
                }
                break;

        }
    }

    /**
     * Reads the image, saves a copy, registers it with MediaStore and inserts the returned URL
     * into the editor. If the stream cannot be opened nothing is inserted.
     */
    private void insertImageFromUri(String path) {
        InputStream inputStream;
        try {
            inputStream = getContentResolver().openInputStream(Uri.parse(path));
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return;
        }

        // DENSITY_DEFAULT (160) tells the decoder the source density; outWidth and outHeight are
        // read after decoding to fill the metadata.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT;

        Bitmap bitmap = BitmapFactory.decodeStream(inputStream, null, options);
        try {
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        MediaMetadata mediaMetadata = new MediaMetadata();
        mediaMetadata.setVideo(false);
        mediaMetadata.setWidth(options.outWidth);
        mediaMetadata.setHeight(options.outHeight);
        mediaMetadata.setMediaType(2);

        hideOverlay();
        // The saved copy is named by the current time in milliseconds.
        String fileName = String.valueOf(System.currentTimeMillis());
        String imagePath = ImageUtils.saveBitmap(fileName, bitmap, this);
        String url;
        try {
            // insertImage registers the saved file with MediaStore and returns its URL, which the
            // editor receives; a FileNotFoundException is rethrown as a RuntimeException.
            url = MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, imagePath, imagePath);
        } catch (FileNotFoundException e) {
            throw new RuntimeException(e);
        }
        editorFragment.insertMedia(mediaMetadata, url);
    }

    @Override
    public void w(String localMediaId) {
    }

    private void hideOverlay() {
        findViewById(R.id.view_overlay).setVisibility(View.GONE);
    }

    /**
     * Indicates if a new editor (Aztec, Gutenberg) or the legacy flag is set. This is used to decide
     * which options menu is inflated.
     */
    private boolean usesNewEditor() {
        return legacyEditor || aztecEnabled || gutenbergEnabled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // photoPickerLayout stays 0 until the picker is first sized, so the first change calls
        // updatePhotoPickerHeight, which returns early while the container is null.
        if (newConfig.orientation != photoPickerLayout) {
            updatePhotoPickerHeight();
        }
    }

    private boolean isPhotoPickerVisible() {
        return photoPickerContainer != null && photoPickerContainer.getVisibility() == View.VISIBLE;
    }

    /**
     * Both WRITE and READ must be granted; either one alone counts as missing and triggers another
     * request.
     */
    private boolean hasStoragePermissions() {
        int writeExternalStoragePermission = androidx.core.content.ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readExternalStoragePermission = androidx.core.content.ContextCompat
                .checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        return writeExternalStoragePermission
                == PackageManager.PERMISSION_GRANTED
                && readExternalStoragePermission
                == PackageManager.PERMISSION_GRANTED;
    }

    private void capturePhoto() {
        // The path handed to the callback is stored so onActivityResult can insert it once the
        // capture returns.
        CameraUtils.takePhoto(this, "com.talnomex.android",
                new CameraUtils.ResultCallback() {
                    @Override
                    public void onResult(String photoPath) {
                        capturedPhotoPath = photoPath;
                    }
                });
    }

    private void choosePhoto() {
        CameraUtils.pickPhoto(this, false);
    }

    private void captureVideo() {
        CameraUtils.recordVideo(this);
    }

    private void chooseVideo() {
        CameraUtils.pickVideo(this, !gutenbergEnabled);
    }

    /**
     * Counts storage requests made by ensureStoragePermission in this activity instance.
     */
    private int attemptCount = 0;


    /*
     * marks the post as a new post - called when creating a new post locally
     */
    private void markNewPost() {
        isNewPost = true;
    }

    @Override
    public void onMediaLoaded(int localId, String mediaUrl, int progress) {
        ToastUtils.showToast(this, mediaUrl);
    }

    @Override
    public void onReflectionFailure(EditorWebViewCompatibility.ReflectionException error) {
        // close the editor and reopen it to try and recover
        finish();
        startActivity(getIntent());
    }

    @Override
    public String b(String localId) {
        return null;
    }

    @Override
    public void d() {
    }

    @Override
    public void onToolbarAction(EditorFragmentAbstract.ToolbarAction toolbarAction) {
    }

    /*
     * helper methods which show/hide the photo picker
     */
    private void hidePhotoPicker() {
        // The listener is detached and the container animated out only when the picker is visible;
        // the overlay and Aztec media mode are reset on every call, so callers need not check
        // visibility first.
        if (isPhotoPickerVisible()) {
            photoPicker.onHidden();
            photoPicker.setListener(null);
            ViewUtils.animateOut(photoPickerContainer, false);
        }

        hideOverlay();
        if (editorFragment instanceof AztecEditorFragment) {
            ((AztecEditorFragment) editorFragment).setMediaMode(false);
        }
    }


    protected void setupStatusBar() {
        StatusBarUtils.setStatusBarColor(
                this,
                getResources().getColor(R.color.colorPrimary));

        StatusBarUtils.setup(this);
    }

    /**
     * The picker is created on first use by showPhotoPicker; then the container animates in and
     * this activity becomes its listener. Calling again while it is visible only hides the
     * keyboard and re-enters media mode.
     */
    private void showPhotoPickerFragment() {
        boolean isAlreadyShowing = isPhotoPickerVisible();

        if (photoPicker == null) {
            showPhotoPicker();
        }
        KeyboardUtils.hideKeyboard(this);

        if (!isAlreadyShowing) {
            ViewUtils.animateIn(photoPickerContainer, true, ViewUtils.Duration.MEDIUM);
            photoPicker.onShown();
            photoPicker.setListener(this);
        }

        if (editorFragment instanceof AztecEditorFragment) {
            ((AztecEditorFragment) editorFragment).setMediaMode(true);
        }
    }

    private void showPhotoPicker() {
        photoPickerContainer = findViewById(R.id.photo_fragment_container);
        updatePhotoPickerHeight();
        // A picker already held by the FragmentManager under the photo_picker tag, as after
        // recreation, is reused instead of adding a second one.
        photoPicker = (PhotoPickerFragment) getSupportFragmentManager().findFragmentByTag("photo_picker");
        if (photoPicker == null) {
            photoPicker = PhotoPickerFragment.newInstance(this, aztecEnabled ? PickerType.AZTEC_EDITOR_PICKER : PickerType.EDITOR_PICKER, "test");
            getSupportFragmentManager().beginTransaction().add(R.id.photo_fragment_container, photoPicker, "photo_picker").commit();
        }
    }

    private void updatePhotoPickerHeight() {
        if (photoPickerContainer == null) {
            return;
        }
        // The orientation is recorded so onConfigurationChanged resizes only when it changes.
        if (DeviceUtils.isLandscape(this)) {
            photoPickerLayout = Configuration.ORIENTATION_LANDSCAPE;
            photoPickerContainer.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            photoPickerLayout = Configuration.ORIENTATION_PORTRAIT;
            // Portrait uses 40% of the display height, e.g. 2000 px gives 800 px; landscape fills
            // the parent.
            int photoPickerHeight =
                    (int) (DeviceUtils.getDisplayHeight(this) * 0.40f);
            photoPickerContainer.getLayoutParams().height = photoPickerHeight;
        }

        if (photoPicker != null) {
            photoPicker.reload();
        }
    }

    /**
     * 保存草稿
     */
    private void savePostDraft(boolean finish) {
        // Content is read as in handleBackPressed; empty content returns before fileName or the
        // store is touched, so an empty draft is not written.
        String content;
        if (((AztecEditorFragment) editorFragment).getContent(loadedContent) != null) {
            content = ((AztecEditorFragment) editorFragment).getContent(loadedContent).toString();
        } else {
            content = "";
        }
        Log.i("content", "content=" + content);
        if (TextUtils.isEmpty(content)) {
            return;
        }
        String fileName = this.fileName;
        if (TextUtils.isEmpty(fileName)) {
            // Without a name from the intent, the first save picks a nanoTime-based name that the
            // later saves keep.
            fileName = this.fileName = String.valueOf(System.nanoTime());
        }

        // The title is the editor text cut to 15 chars: a 40-char text keeps chars 0 to 14, while
        // shorter text stays whole.
        String title = ((AztecEditorFragment) editorFragment).getAztecText().getText().toString();
        if (title.length() > 15) {
            title = title.substring(0, 15);
        }
        // background and textColor are null until chosen or loaded from settings.
        draftStore.save(fileName, title, content, background, textColor, finish);
    }

    @Override
    public void a(String mediaId) {
    }

    /**
     * Toggles the picker: hiding it gives the keyboard back to the Aztec text; showing it first
     * hides the keyboard and waits 150 ms before the picker slides in.
     */
    @Override
    public void onAddMediaClicked() {
        if (isPhotoPickerVisible()) {
            hidePhotoPicker();
            if (editorFragment instanceof AztecEditorFragment) {
                AztecText editText = ((AztecEditorFragment) editorFragment).getAztecText();
                KeyboardUtils.showKeyboard(editText);
            }
        } else {
            KeyboardUtils.hideKeyboard(this);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showPhotoPickerFragment();
                }
            }, 150);
        }
    }

    /**
     * Synchronized on the activity, so autosave threads and main-thread callers write the draft
     * one at a time.
     */
    private synchronized void restartEditor() {
        savePostDraft(false);
    }

    @Override
    public void onEditorFragmentInitialized() {
        if (editorFragment instanceof AztecEditorFragment) {
            // Image and video placeholders are built with the same getMaxMediaSize() value that the
            // loaders use.
            AztecEditorFragment fragment = (AztecEditorFragment) editorFragment;
            // These listeners route toolbar tab clicks and media events back to this activity.
            fragment.setTabListener(this);
            fragment.setMediaListener(this);
            BitmapDrawable imagePlaceholder =
                    EditorMediaUtils.getPlaceholderDrawable(this, R.drawable.ic_gridicons_image,
                            fragment.getMaxMediaSize());
            // The uploader becomes the image loader and shares the activity's imageLoader and its
            // cache.
            mediaUploader = new MediaUploader(getBaseContext(),
                    imageLoader, imagePlaceholder);
            fragment.setImageLoader(mediaUploader);
            fragment.setImagePlaceholder(imagePlaceholder);
            BitmapDrawable videoPlaceholder =
                    EditorMediaUtils.getPlaceholderDrawable(this, R.drawable.ic_gridicons_video_camera,
                            fragment.getMaxMediaSize());
            fragment.setVideoLoader(new ThumbnailLoader(getBaseContext(), videoPlaceholder));
            fragment.setVideoPlaceholder(videoPlaceholder);
        }
        // A draft is loaded only when the file exists on disk and the caller passed exist=true,
        // once the editor that shows it has its view and its loaders.
        if (new File(filePath).exists() && getIntent().getBooleanExtra("exist", false)) {
            draftStore.load();
        }
    }

    @Override
    public void onColorSelected(ColorItem colorItem) {
        if (colorItem == null) {
            //表示无
            return;
        }
        if (!TextUtils.isEmpty(colorItem.color)) {
            // textColor must be a form Color.parseColor accepts, such as #RRGGBB; any other string
            // throws IllegalArgumentException. It is stored before parsing and then saved with the
            // draft.
            textColor = colorItem.color;
            ((AztecEditorFragment) editorFragment).getAztecText().setTextColor(Color.parseColor(textColor));

            savePostDraft(false);
        }
    }

    @Override
    public void onThemeSelected(ThemeItem themeItem) {
        if (themeItem == null) {
            //表示取消或无
            return;
        }
        if (!TextUtils.isEmpty(themeItem.value)) {
            background = themeItem.value;

            // The draft is saved with the new background before applyBackground draws it.
            savePostDraft(false);
            applyBackground(background);
        }
    }

    private void applyBackground(String background) {
        // A value starting with # is parsed as a color; any other is looked up as a drawable name
        // in the app package, decoded and tiled in both directions.
        if (background.startsWith("#")) {
            ((AztecEditorFragment) editorFragment).getAztecText().setBackgroundColor(Color.parseColor(background));
        } else {
            Resources resources = AppApplication.getInstance().getResources();
            int resId = resources.getIdentifier(background, "drawable", AppApplication.getInstance().getPackageName());
            Bitmap bitmap = BitmapFactory.decodeResource(resources, resId);
            BitmapDrawable tiledBackground = new BitmapDrawable(bitmap);
            tiledBackground.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
            tiledBackground.setDither(true);
            ((AztecEditorFragment) editorFragment).getAztecText().setBackground(tiledBackground);
        }
    }

    @Override
    protected void onDestroy() {
        // Removing the pending save and nulling the handler stop the observer from scheduling
        // saves after destruction; the Aztec fragment is released before super.onDestroy.
        if (handler != null) {
            handler.removeCallbacks(updateRunnable);
            handler = null;
        }
        if (editorFragment instanceof AztecEditorFragment) {
            ((AztecEditorFragment) editorFragment).release();
        }

        super.onDestroy();
    }

    @Override
    public void onToolbarTabClicked(ToolbarTab options) {
        // Tabs act only while the picker is visible; emoji and gallery receive the tab's button
        // view, while settings and theme switch the picker's tab.
        if (!isPhotoPickerVisible()) {
            return;
        }

        switch (options) {
            case EMOJI:
                photoPicker.showEmoji(findViewById(options.getButtonId()));
                break;
            case GALLERY:
                photoPicker.showGallery(findViewById(options.getButtonId()));
                break;
            case SETTING:
                photoPicker.showTab(PhotoPickerFragment.PickerAction.SETTING);
                break;
            case THEME:
                photoPicker.showTab(PhotoPickerFragment.PickerAction.THEME);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 goes back to ensureStoragePermission whatever the grant results, which re-checks
        // and either stops or asks again; for code 60, PermissionUtils judges the results and the
        // pending context menu opens only when it returns true.
        if (requestCode == 1) {
            ensureStoragePermission();
        }
        if (PermissionUtils.handleRequestResult(this, requestCode,
                permissions, grantResults, true)) {
            switch (requestCode) {
                case 60:
                    if (pendingContextView != null) {
                        super.openContextMenu(pendingContextView);
                        pendingContextView = null;
                    }
                    break;
            }
        }
    }


    /**
     * Save the Editor's instance state, so we can restore it in {@link #onRestoreInstanceState(Bundle)}.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys written here are read back in onCreate (flags, dropped URIs, editor fragment) and
        // in onRestoreInstanceState (HTML mode, picker visibility).
        outState.putBoolean("stateKeyIsDiscardingChanges", isDiscardingChanges);
        outState.putBoolean("stateKeyIsDialogProgressShown", isProgressShown);
        outState.putBoolean("stateKeyIsNewPost", this.isNewPost);
        outState.putBoolean("stateKeyPhotoPickerVisible", isPhotoPickerVisible());
        outState.putBoolean("stateKeyHtmlModeOn", htmlModeOn);

        stateSaved = true;
        outState.putBoolean("stateKeyGutenbergIsShown", gutenbergEnabled);
        outState.putParcelableArrayList("stateKeyDroppedMediaUri", droppedMediaUris);

        if (editorFragment != null) {
            // putFragment stores a reference that onCreate resolves with getFragment.
            getSupportFragmentManager().putFragment(outState, "editorFragment", editorFragment);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // 恢复状态
        htmlModeOn = savedInstanceState.getBoolean("stateKeyHtmlModeOn");
        // A picker that was visible is shown again, reusing the fragment found by tag in
        // showPhotoPicker.
        if (savedInstanceState.getBoolean("stateKeyPhotoPickerVisible", false)) {
            showPhotoPickerFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        // Every pause saves the draft, which is skipped when empty, and posts PostEvent(4) on the
        // default EventBus before calling super.
        savePostDraft(false);
        EventBus.getDefault().post(new PostEvent(4));
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through back handling and returns its result; every other item first closes
        // the picker and the method then returns false.
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            return handleBackPressed();
        }
        hidePhotoPicker();

        if (itemId == R.id.menu_preview) {
            KeyboardUtils.hideKeyboard(this);
            // Preview switches to page 2, saves, and posts title, content, background and
            // textColor in a PostEvent; String.valueOf turns a null background or color into the
            // text "null".
            pager.setCurrentItem(2);
            String title;
            try {
                // An EditorFragmentNotAddedException thrown while reading the title is rethrown
                // unchecked.
                title = editorFragment.getTitle().toString();
            } catch (EditorFragmentNotAddedException e) {
                throw new RuntimeException(e);
            }

            String content;
            if (((AztecEditorFragment) editorFragment).getContent(loadedContent) != null) {
                content = ((AztecEditorFragment) editorFragment).getContent(loadedContent).toString();
            } else {
                content = "";
            }
            Log.i("preview", content);
            savePostDraft(false);
            EventBus.getDefault().post(new PostEvent(2, title, content, String.valueOf(background), String.valueOf(textColor)));
        } else if (itemId == R.id.menu_post_settings) {
            KeyboardUtils.hideKeyboard(this);
            pager.setCurrentItem(1);
        } else if (itemId == R.id.menu_html_mode) {
            if (editorFragment instanceof AztecEditorFragment) {
                ((AztecEditorFragment) editorFragment).toggleHtmlMode();
            }
        } else if (itemId == R.id.menu_share_image) {
            // shareFragment is set when page 2 is instantiated, and these items are visible only
            // on that page.
            shareFragment.shareBitmap();
        } else if (itemId == R.id.menu_share_crop_image) {
            shareFragment.openInScratch();
        } else if (itemId == R.id.menu_share_html) {
            shareFragment.share(true);
        } else if (itemId == R.id.menu_share_text) {
            shareFragment.share(false);
        } else if (itemId == R.id.menu_about) {
            AboutActivity.start(this);
        }
        return false;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // A null pager counts as the first page. On page 0 preview and HTML show; on page 2 only
        // the four share items; on page 1 none of these; the settings item ends hidden on every
        // page.
        boolean isFirstPage = (pager == null || pager.getCurrentItem() <= 0);
        MenuItem menuPreview = menu.findItem(R.id.menu_preview);
        MenuItem menuHtml = menu.findItem(R.id.menu_html_mode);
        MenuItem menuSettings = menu.findItem(R.id.menu_post_settings);
        MenuItem menuShare = menu.findItem(R.id.menu_share_image);
        MenuItem menuShareHtml = menu.findItem(R.id.menu_share_html);
        MenuItem menuShareCrop = menu.findItem(R.id.menu_share_crop_image);
        MenuItem menuShareText = menu.findItem(R.id.menu_share_text);

        if (menuPreview != null) {
            menuPreview.setVisible(isFirstPage);
        }
        if (menuHtml != null) {
            menuHtml.setVisible(editorFragment instanceof AztecEditorFragment && isFirstPage);
            // The title names the mode the toggle switches to: the visual mode while HTML is on.
            menuHtml.setTitle(htmlModeOn ? R.string.menu_visual_mode : R.string.menu_html_mode);
        }
        if (menuSettings != null) {
            menuSettings.setTitle(R.string.post_settings);
            menuSettings.setVisible(isFirstPage);
            menuSettings.setVisible(false);
        }
        if (pager != null && pager.getCurrentItem() == 2) {
            if (menuPreview != null) {
                menuPreview.setVisible(false);
            }
            if (menuHtml != null) {
                menuHtml.setVisible(false);
            }
            if (menuShare != null) {
                menuShare.setVisible(true);
            }
            if (menuShareHtml != null) {
                menuShareHtml.setVisible(true);
            }
            if (menuShareCrop != null) {
                menuShareCrop.setVisible(true);
            }
            if (menuShareText != null) {
                menuShareText.setVisible(true);
            }
        } else {
            if (menuShare != null) {
                menuShare.setVisible(false);
            }
            if (menuShareHtml != null) {
                menuShareHtml.setVisible(false);
            }
            if (menuShareCrop != null) {
                menuShareCrop.setVisible(false);
            }
            if (menuShareText != null) {
                menuShareText.setVisible(false);
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestDragAndDropPermissions(DragEvent event) {
        // requestDragAndDropPermissions exists from API 24 (N), so older versions skip the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            requestDragPermissions(event);
        }
    }

    @TargetApi(24)
    private void requestDragPermissions(DragEvent event) {
        // grants access to the URIs carried by the drag event
        requestDragAndDropPermissions(event);
    }

    @Override
    public void onPositionSelected(int position) {
        // Position 4 closes the activity and position 3 opens the file list page; other positions
        // do nothing.
        if (4 == position) {
            finish();
        } else if (3 == position) {
            pager.setCurrentItem(1);
        }
    }

    @Override
    public void onHtmlModeToggled() {
        toggleHtmlMode();
    }

    private void toggleHtmlMode() {
        htmlModeOn = !htmlModeOn;

        // refresh the menu so the HTML mode title is updated
        invalidateOptionsMenu();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // The uploader is dropped only when the activity is finishing, so a stop for rotation or
        // backgrounding keeps it.
        if (mediaUploader != null && isFinishing()) {
            mediaUploader = null;
        }
    }

    @Override
    public void onMediaItemSelected(MediaItem mediaItem) {
        AztecText contentEditText = ((AztecEditorFragment) editorFragment).getAztecText();
        // The item's text goes in at the selection end, after any selected text, and the selection
        // itself stays in place.
        contentEditText.getText().insert(contentEditText.getSelectionEnd(), mediaItem.getText());
    }

    @Override
    public void onMediaDropped(ArrayList<Uri> uri) {
        // The URIs are kept in droppedMediaUris, which survives recreation, before
        // ActivityUtils.startForResult is called with request 70.
        droppedMediaUris = uri;
        ActivityUtils.startForResult(this,
                70);
    }

    @Override
    public void I(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    @Override
    public void L(String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
    }

    @Override
    public void i(int i) {
    }

    @Override
    public void B(String url, boolean contentUrl, int place) {
    }

    @Override
    public void R(EditorImageMetaData imageMetaData) {

    }

    @Override
    public boolean onMediaRetryClicked(String mediaId) {
        // A null or empty id is logged and rejected with false; any other id returns true.
        if (TextUtils.isEmpty(mediaId)) {
            AppLog.log(AppLog.T.MEDIA, "Invalid media id passed to onMediaRetryClicked");
            return false;
        }
        return true;
    }

    /**
     * Before calling this method, the post in `mPost` should be proper saved in the `editorFragment`
     */
    private void showProgress(boolean shouldShow) {
        // Each show creates a new dialog that the user cannot cancel; hiding dismisses the last
        // one made, if any.
        if (shouldShow) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCancelable(false);
            progressDialog.setIndeterminate(true);
            progressDialog.show();
        } else if (progressDialog != null) {
            progressDialog.dismiss();
        }

        isProgressShown = shouldShow;
    }

    @Override
    public void onTextClicked() {
        if (isPhotoPickerVisible()) {
            hidePhotoPicker();
        }
    }

    @Override
    public void onDeleteClicked() {
        // deletes the two chars before the cursor
        AztecText aztecText = ((AztecEditorFragment) editorFragment).getAztecText();
        final int end = aztecText.getSelectionEnd();
        int from = Math.max(0, end - 2);
        // From clamps at 0: with the cursor at 1 only one char goes, and at 0 nothing is deleted.
        if (end > 0) {
            aztecText.getText().delete(from, end);
        }
    }

    private void requestStoragePermissions() {
        // This request uses code 1, whose answer onRequestPermissionsResult hands back to
        // ensureStoragePermission.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE},
                1);
    }

    @Override
    public void onDraftLoaded(String name, String content) {
        // loadedContent must be set before setContent(content), because the content reads and the
        // back handling look it up with getContent.
        loadedContent = content;
        Log.i("EditPostActivity", content);

        editorFragment.setContent(content);
        ((AztecEditorFragment) editorFragment).getAztecText().requestFocus();
        // Settings are found by fileName; a missing entry or empty fields leave the current color
        // and background as they are.
        PostSettings postSettings = settingsStore.find(fileName);

        if (postSettings != null && !TextUtils.isEmpty(postSettings.textColor)) {
            textColor = postSettings.textColor;
            ((AztecEditorFragment) editorFragment).getAztecText().setTextColor(Color.parseColor(postSettings.textColor));
        }
        if (postSettings != null && !TextUtils.isEmpty(postSettings.background)) {
            // applyBackground colors a # value or tiles the named drawable.
            background = postSettings.background;
            applyBackground(background);
        }
    }
}
