// Stand-in for the WordPress editor module's AztecEditorFragment (no registry serves it): an
// AztecText above a format toolbar. HTML comes in through the app's HtmlRenderer and goes out as
// HTML again; inserted images and videos show through the loaders the host hands it.
package org.wordpress.android.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.wordpress.aztec.AztecText;
import org.xml.sax.Attributes;

import app.html.HtmlRenderer;
import app.tools.HtmlEscaper;
import media.MediaMetadata;

public class AztecEditorFragment extends EditorFragmentAbstract {

    /**
     * The host's part of the toolbar: delete (onDeleteClicked), the file list
     * (onPositionSelected(3)) and close (onPositionSelected(4)); onTextClicked() is told of a tap
     * on the text.
     */
    public interface ToolbarListener {
        void onDeleteClicked();

        void onPositionSelected(int position);

        void onTextClicked();
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_CONTENT = "content";
    private static final String ARG_EXPANDED = "isExpanded";
    private static final int FILE_LIST = 3;
    private static final int CLOSE = 4;

    private AztecText aztecText;
    private CharSequence pendingContent;
    private boolean htmlMode;
    private boolean mediaMode;
    private int insertedMedia;
    private ToolbarListener toolbarListener;
    private ToolbarTab.OnTabClickListener tabListener;
    private EditorMediaListener mediaListener;
    private HtmlRenderer.ImageLoadListener imageLoader;
    private HtmlRenderer.ImageLoadDelegate videoLoader;
    private Drawable imagePlaceholder;
    private Drawable videoPlaceholder;

    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            editorChanges.setValue(s);
        }
    };

    /**
     * img and video become a media character shown through the loaders; other tags are left to
     * the renderer.
     */
    private final HtmlRenderer.TagHandler mediaTags = new HtmlRenderer.TagHandler() {
        @Override
        public boolean handleTag(boolean opening, String tag, Editable output, Context context,
                                 Attributes attributes, int len) {
            boolean video = tag.equals("video");
            if (!video && !tag.equals("img")) {
                return false;
            }
            if (opening) {
                String src = attributes.getValue("src");
                MediaSpan span = new MediaSpan(src == null ? "" : src, video, -1);
                output.append('\uFFFC');
                output.setSpan(span, output.length() - 1, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                load(span);
            }
            return true;
        }
    };

    /**
     * isExpanded: whether the toolbar shows the picker tab buttons from the start (else only in
     * media mode, see setMediaMode).
     */
    public static AztecEditorFragment newInstance(String title, String content, boolean isExpanded) {
        AztecEditorFragment fragment = new AztecEditorFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_CONTENT, content);
        args.putBoolean(ARG_EXPANDED, isExpanded);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ToolbarListener) {
            toolbarListener = (ToolbarListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.aztec_editor_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        aztecText = view.findViewById(R.id.aztec);
        aztecText.setOnClickListener(v -> {
            if (toolbarListener != null) {
                toolbarListener.onTextClicked();
            }
        });
        onButton(view, R.id.format_bar_button_media, ToolbarAction.MEDIA, () -> {
            if (editorListener != null) {
                editorListener.onAddMediaClicked();
            }
        });
        onButton(view, R.id.format_bar_button_html, ToolbarAction.HTML_MODE, this::toggleHtmlMode);
        onButton(view, R.id.format_bar_button_delete, ToolbarAction.DELETE, () -> {
            if (toolbarListener != null) {
                toolbarListener.onDeleteClicked();
            }
        });
        onButton(view, R.id.format_bar_button_file_list, ToolbarAction.FILE_LIST, () -> {
            if (toolbarListener != null) {
                toolbarListener.onPositionSelected(FILE_LIST);
            }
        });
        onButton(view, R.id.format_bar_button_close, ToolbarAction.CLOSE, () -> {
            if (toolbarListener != null) {
                toolbarListener.onPositionSelected(CLOSE);
            }
        });
        for (final ToolbarTab tab : ToolbarTab.values()) {
            view.findViewById(tab.getButtonId()).setOnClickListener(v -> {
                if (tabListener != null) {
                    tabListener.onToolbarTabClicked(tab);
                }
            });
        }
        showTabs();
        setContent(pendingContent != null ? pendingContent : requireArguments().getString(ARG_CONTENT));
        aztecText.addTextChangedListener(watcher);
        if (editorListener != null) {
            editorListener.onEditorFragmentInitialized();
        }
    }

    private void onButton(View view, int id, final ToolbarAction action, final Runnable work) {
        view.findViewById(id).setOnClickListener(v -> {
            if (editorListener != null) {
                editorListener.onToolbarAction(action);
            }
            work.run();
        });
    }

    public AztecText getAztecText() {
        return aztecText;
    }

    @Override
    public CharSequence getTitle() throws EditorFragmentNotAddedException {
        if (!isAdded()) {
            throw new EditorFragmentNotAddedException();
        }
        return requireArguments().getString(ARG_TITLE);
    }

    /**
     * The editor's content as HTML (in HTML mode the text as typed); before the editor has a view,
     * the original content.
     */
    public CharSequence getContent(CharSequence original) {
        if (aztecText == null) {
            return original;
        }
        return htmlMode ? aztecText.getText().toString() : toHtml(aztecText.getText());
    }

    @Override
    public void setContent(CharSequence content) {
        if (aztecText == null) {
            pendingContent = content;
            return;
        }
        String html = content == null ? "" : content.toString();
        aztecText.setText(htmlMode ? html : HtmlRenderer.fromHtml(html, mediaTags, requireContext(),
                Collections.emptyList(), Collections.<String>emptyList()));
    }

    /**
     * Switches between the styled text and its HTML source, and tells the listener (onHtmlModeToggled).
     */
    public void toggleHtmlMode() {
        CharSequence content = getContent(null);
        htmlMode = !htmlMode;
        setContent(content);
        if (editorListener != null) {
            editorListener.onHtmlModeToggled();
        }
    }

    /**
     * Media mode is on while the host's picker shows: the media button is selected and the
     * picker's tab buttons show.
     */
    public void setMediaMode(boolean mediaMode) {
        this.mediaMode = mediaMode;
        showTabs();
    }

    private void showTabs() {
        View view = getView();
        if (view == null) {
            return;
        }
        view.findViewById(R.id.format_bar_button_media).setSelected(mediaMode);
        boolean shown = mediaMode || requireArguments().getBoolean(ARG_EXPANDED);
        for (ToolbarTab tab : ToolbarTab.values()) {
            view.findViewById(tab.getButtonId()).setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The size of media placeholders: the display's shorter side less the editor's padding.
     */
    public int getMaxMediaSize() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        return Math.min(metrics.widthPixels, metrics.heightPixels) - Math.round(32 * metrics.density);
    }

    @Override
    public void insertMedia(MediaMetadata media, String url) {
        Editable text = aztecText.getText();
        int at = Math.max(0, aztecText.getSelectionEnd());
        if (htmlMode) {
            text.insert(at, mediaTag(media.isVideo(), url));
            return;
        }
        MediaSpan span = new MediaSpan(url, media.isVideo(), insertedMedia++);
        SpannableString character = new SpannableString("\uFFFC");
        character.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.insert(at, character);
        load(span);
    }

    public void setToolbarListener(ToolbarListener listener) {
        toolbarListener = listener;
    }

    public void setTabListener(ToolbarTab.OnTabClickListener listener) {
        tabListener = listener;
    }

    /**
     * Told (onMediaLoaded) when media inserted with insertMedia() has loaded.
     */
    public void setMediaListener(EditorMediaListener listener) {
        mediaListener = listener;
    }

    public void setImageLoader(HtmlRenderer.ImageLoadListener loader) {
        imageLoader = loader;
    }

    public void setVideoLoader(HtmlRenderer.ImageLoadDelegate loader) {
        videoLoader = loader;
    }

    public void setImagePlaceholder(Drawable placeholder) {
        imagePlaceholder = placeholder;
    }

    public void setVideoPlaceholder(Drawable placeholder) {
        videoPlaceholder = placeholder;
    }

    /**
     * Stops reporting edits and lets go of the loaders, placeholders and listeners.
     */
    public void release() {
        if (aztecText != null) {
            aztecText.removeTextChangedListener(watcher);
        }
        imageLoader = null;
        videoLoader = null;
        imagePlaceholder = null;
        videoPlaceholder = null;
        toolbarListener = null;
        tabListener = null;
        mediaListener = null;
    }

    private void load(MediaSpan span) {
        MediaCallback callback = new MediaCallback(span);
        int size = getMaxMediaSize();
        if (span.video) {
            if (videoLoader != null) {
                videoLoader.loadSizedImage(span.source, callback, size, size);
            }
        } else if (imageLoader != null) {
            imageLoader.loadImageWithSize(span.source, callback, size, size);
        }
    }

    /**
     * Each drawable a loader hands over (its placeholder while loading, then the media) shows in
     * the span; onStarted brings none, so what shows stays.
     */
    private class MediaCallback implements HtmlRenderer.ImageLoadDelegate.SizedImageCallback,
            HtmlRenderer.ImageLoadListener.ImageCallback {
        private final MediaSpan span;

        MediaCallback(MediaSpan span) {
            this.span = span;
        }

        @Override
        public void onStarted() {
        }

        @Override
        public void onLoaded(Drawable drawable) {
            show(span, drawable);
            if (span.localId >= 0 && mediaListener != null) {
                mediaListener.onMediaLoaded(span.localId, span.source, 100);
            }
        }

        @Override
        public void onFailed(Drawable drawable) {
            show(span, drawable);
        }
    }

    private void show(MediaSpan span, Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (drawable.getBounds().isEmpty()) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        span.drawable = drawable;
        // setting the span again makes the text lay it out with its new size
        Editable text = aztecText == null ? null : aztecText.getText();
        int start = text == null ? -1 : text.getSpanStart(span);
        if (start >= 0) {
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * An image or video in the text: one character drawn as its drawable.
     */
    private class MediaSpan extends ReplacementSpan {
        final String source;
        final boolean video;
        final int localId;
        Drawable drawable;

        MediaSpan(String source, boolean video, int localId) {
            this.source = source;
            this.video = video;
            this.localId = localId;
            drawable = video ? videoPlaceholder : imagePlaceholder;
        }

        @Override
        public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            if (drawable == null) {
                return 0;
            }
            if (fm != null) {
                fm.ascent = -drawable.getBounds().height();
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
            return drawable.getBounds().right;
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top,
                         int y, int bottom, Paint paint) {
            if (drawable == null) {
                return;
            }
            canvas.save();
            canvas.translate(x, bottom - drawable.getBounds().bottom);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    private static String mediaTag(boolean video, String url) {
        String src = HtmlEscaper.escape(url);
        return video ? "<video src=\"" + src + "\"></video>" : "<img src=\"" + src + "\">";
    }

    /**
     * The styled text as HTML that the renderer reads back to the same text: each run between span
     * changes in the tags of its styles, line ends as br, a space that HTML would fold (and a no-break space) as &nbsp;.
     */
    private static String toHtml(Spanned text) {
        StringBuilder out = new StringBuilder();
        int next;
        for (int i = 0; i < text.length(); i = next) {
            next = text.nextSpanTransition(i, text.length(), CharacterStyle.class);
            List<String> open = new ArrayList<>();
            MediaSpan media = null;
            for (CharacterStyle style : text.getSpans(i, next, CharacterStyle.class)) {
                if ((text.getSpanFlags(style) & Spanned.SPAN_COMPOSING) != 0) {
                    continue;
                }
                if (style instanceof MediaSpan) {
                    media = (MediaSpan) style;
                } else if (style instanceof StyleSpan) {
                    int typeface = ((StyleSpan) style).getStyle();
                    if ((typeface & Typeface.BOLD) != 0) {
                        open(out, open, "b", "");
                    }
                    if ((typeface & Typeface.ITALIC) != 0) {
                        open(out, open, "i", "");
                    }
                } else if (style instanceof UnderlineSpan) {
                    open(out, open, "u", "");
                } else if (style instanceof StrikethroughSpan) {
                    open(out, open, "s", "");
                } else if (style instanceof URLSpan) {
                    String href = HtmlEscaper.escape(((URLSpan) style).getURL());
                    open(out, open, "a", " href=\"" + href + "\"");
                }
            }
            if (media != null) {
                out.append(mediaTag(media.video, media.source));
            } else {
                for (int j = i; j < next; j++) {
                    char c = text.charAt(j);
                    char previous = j == 0 ? '\n' : text.charAt(j - 1);
                    if (c == '\n') {
                        out.append("<br>");
                    } else if (c == '<') {
                        out.append("&lt;");
                    } else if (c == '>') {
                        out.append("&gt;");
                    } else if (c == '&') {
                        out.append("&amp;");
                    } else if (c == '\u00A0' || c == ' ' && (previous == ' ' || previous == '\n')) {
                        out.append("&nbsp;");
                    } else {
                        out.append(c);
                    }
                }
            }
            for (int t = open.size() - 1; t >= 0; t--) {
                out.append("</").append(open.get(t)).append('>');
            }
        }
        return out.toString();
    }

    private static void open(StringBuilder out, List<String> open, String tag, String attributes) {
        out.append('<').append(tag).append(attributes).append('>');
        open.add(tag);
    }
}
