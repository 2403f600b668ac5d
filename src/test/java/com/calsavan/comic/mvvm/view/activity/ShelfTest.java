package com.calsavan.comic.mvvm.view.activity;

import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.signIn;
import static com.calsavan.comic.mvvm.view.activity.ComicCommentListTest.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calsavan.comic.R;
import com.calsavan.comic.TestHosts;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.comic.module.data.db.DaoManager;
import app.home.hot.ShelfFragment;
import app.state.AppState;

/** The shelf tab of the main screen: the followed comics under favourites, the read chapters under history. */
@RunWith(RobolectricTestRunner.class)
public class ShelfTest {

    static ShelfFragment openShelf() throws Exception {
        TestHosts.serveBoundServices();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup bar = main.binding.navigationBar;
        for (int i = 0; i < bar.getChildCount(); i++) {
            if ("书架".contentEquals(((TextView) bar.getChildAt(i).findViewById(R.id.tv)).getText())) {
                bar.getChildAt(i).performClick();
            }
        }
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof ShelfFragment) {
                waitFor(() -> f.getChildFragmentManager().getFragments().size() == 3); // its pages laid out
                return (ShelfFragment) f;
            }
        }
        throw new AssertionError("no shelf page");
    }

    @Test
    public void aFollowedComicShowsInFavourites() throws Exception {
        JsonObject user = signIn("13400000001");
        JsonArray follows = new JsonArray();
        follows.add("2");
        user.add("follows", follows);
        ShelfFragment shelf = openShelf();
        shelf.mBinding.vp.setCurrentItem(0);

        waitFor(() -> shelf.collectionFragment.adapter.getItemCount() == 1);
        assertEquals("2", shelf.collectionFragment.adapter.items.get(0).getId());
        assertEquals(View.VISIBLE, shelf.mBinding.tvEdit.getVisibility());
    }

    @Test
    public void aReadChapterIsInTheHistoryUntilDeleted() throws Exception {
        signIn("13400000002");
        DaoManager.daoSession.getDtoComicHistoryDao().insertOrReplace(
                new DtoComicHistory(1L, AppState.imei, "102", System.currentTimeMillis()));
        ShelfFragment shelf = openShelf();
        shelf.mBinding.vp.setCurrentItem(1);
        waitFor(() -> shelf.historyFragment.adapter.getItemCount() == 1);

        shelf.mBinding.tvEdit.performClick();
        shelf.historyFragment.requireView().findViewById(R.id.layout_first).performClick();
        shelf.historyFragment.requireView().findViewById(R.id.layout_second).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        waitFor(() -> shelf.historyFragment.adapter.getItemCount() == 0);
        assertEquals(0, DaoManager.daoSession.getDtoComicHistoryDao().loadAll().size());
    }
}
