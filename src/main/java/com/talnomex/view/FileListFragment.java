/*
 * Lists the folder that holds the draft file given at creation, sorted, with each draft's saved
 * colours looked up from SelectionState by file name. The list is built in onCreateView and
 * rebuilt whenever a type 4 PostEvent arrives. The fragment is registered on the EventBus from
 * onCreate to onDestroy. A row tap opens a draft or, in select mode, toggles that row. A long
 * press enters select mode, which ends when no row is left selected or the list reloads.
 */
package com.talnomex.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.event.PostEvent;
import app.filelist.FileListAdapter;
import app.filelist.FileListListener;
import app.model.FileItem;

import com.talnomex.android.R;

import de.greenrobot.event.EventBus;
import settings.PostSettings;
import state.SelectionState;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The editor's file-list page: the drafts and folders beside the open draft's file. A tap opens
 * a draft in EditPostActivity; a long press starts selecting rows.
 */
public class FileListFragment extends Fragment implements FileListListener {
    private static final String ARG_FILE_PATH = "filePath";
    /**
     * The editor is started by class name, so this string must match that activity's full class
     * name.
     */
    private static final String EDIT_POST_ACTIVITY = "com.talnomex.post.EditPostActivity";

    private String filePath;
    /**
     * Handed to the adapter at creation; loadFiles only clears and refills this list and never
     * reassigns it.
     */
    private final List<FileItem> items = new ArrayList<>();
    private final SelectionState selectionState = new SelectionState();
    private FileListAdapter adapter;
    /**
     * True while rows are being selected; kept in step with the adapter through setSelectMode.
     */
    private boolean selectMode = false;

    public static FileListFragment newInstance(String filePath) {
        FileListFragment fragment = new FileListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FILE_PATH, filePath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            filePath = getArguments().getString(ARG_FILE_PATH);
        }
        // Registration happens before the view exists, so an event can arrive before onCreateView
        // has made the adapter.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView view = (RecyclerView) inflater.inflate(R.layout.fragment_file_list, container, false);
        view.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new FileListAdapter(getContext(), items);
        adapter.setListener(this);
        view.setAdapter(adapter);
        // loadFiles calls adapter methods directly, so it may only run after the adapter is
        // created above.
        loadFiles();
        return view;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** EditPostActivity posts type 4 after saving the draft: the list is read again. */
    public void onEventMainThread(PostEvent event) {
        // The adapter check skips events that arrive before onCreateView, because loadFiles needs
        // the adapter.
        if (event.isType(4) && adapter != null) {
            loadFiles();
        }
    }

    private File folder() {
        // With no path there is no folder, and the list stays empty. The path is made absolute
        // first so that a bare file name still has a parent folder.
        return filePath == null ? null : new File(filePath).getAbsoluteFile().getParentFile();
    }

    /** Folders first, then drafts, each newest first; hidden files are left out. */
    private void loadFiles() {
        items.clear();
        File folder = folder();
        // listFiles returns null when the folder is missing or can't be read, and that also gives
        // an empty list.
        File[] files = folder == null ? null : folder.listFiles();
        if (files != null) {
            // Example: a folder, a draft changed at time 200 and one changed at 100 sort as
            // folder, 200, 100; folders are also ordered newest first among themselves.
            Arrays.sort(files, (a, b) -> a.isDirectory() != b.isDirectory()
                    ? (a.isDirectory() ? -1 : 1)
                    : Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                if (file.isHidden()) {
                    continue;
                }
                FileItem item = new FileItem();
                item.isFolder = file.isDirectory();
                item.time = file.lastModified();
                if (item.isFolder) {
                    item.folderName = file.getName();
                } else {
                    item.fileName = file.getName();
                    item.size = file.length();
                    // The lookup uses the bare file name, the same key DraftStore.save passes to
                    // SelectionState.
                    PostSettings settings = selectionState.find(item.fileName);
                    if (settings != null) {
                        item.textColor = settings.textColor;
                        item.bgColor = settings.background;
                    }
                }
                items.add(item);
            }
        }
        // A reload always leaves select mode.
        selectMode = false;
        adapter.setSelectMode(false);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFileClick(View view, int position) {
        // Ignores a position outside the current list, such as a click on a row that a reload
        // removed.
        if (position < 0 || position >= items.size()) {
            return;
        }
        FileItem item = items.get(position);
        if (selectMode) {
            toggleSelected(item, position);
            return;
        }
        if (item.isFolder) {
            return;
        }
        // The draft is addressed by name inside folder(), and the extras tell the editor that it
        // opens an existing draft.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(folder(), item.fileName)));
        intent.setClassName(requireContext(), EDIT_POST_ACTIVITY);
        intent.putExtra("exist", true);
        intent.putExtra("fileName", item.fileName);
        startActivity(intent);
    }

    @Override
    public void onFileLongClick(View view, int position) {
        // In select mode the click that follows the long press does the toggling.
        if (position < 0 || position >= items.size() || selectMode) {
            return;
        }
        selectMode = true;
        adapter.setSelectMode(true);
        // The long-pressed row becomes the first selected row.
        items.get(position).selected = true;
        adapter.notifyItemChanged(position);
    }

    private void toggleSelected(FileItem item, int position) {
        item.selected = !item.selected;
        adapter.notifyItemChanged(position);
        // If this toggle left any row selected, the loop returns early. Deselecting one of two
        // selected rows stops here; deselecting the last one falls through and leaves select mode.
        for (FileItem each : items) {
            if (each.selected) {
                return;
            }
        }
        selectMode = false;
        adapter.setSelectMode(false);
    }
}
