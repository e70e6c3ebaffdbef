/*
 * Reads a user's mood lists and changes single moods for a MoodContract view. Each list is one
 * moods call whose kind picks own, collected or liked moods, and lists reach moodData only with
 * code 0. Each action posts the mood id or ids along with the logged-in phone read at call time,
 * and its answer always reaches requestTip.
 */
package com.cyberia.test.presenter;

import android.app.Activity;

import com.cyberia.test.base.BasePresenter;
import com.cyberia.test.contract.MoodContract;
import com.cyberia.test.model.ApiModel;
import com.cyberia.test.model.ApiObserver;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.utils.SharepreferenceUtils;

public class MoodPresenter extends BasePresenter<MoodContract.IView> {

    public MoodPresenter(Activity activity, MoodContract.IView mView) {
        super(activity, mView);
    }

    /**
     * date as yyyy.MM.dd.
     */
    public void requestUserMoodByDate(String phone, String date) {
        moods("user", phone, date);
    }

    public void requestUserMood(String phone) {
        // A null date is left out of the query, so all of the user's own moods come back.
        moods("user", phone, null);
    }

    public void requestUserCollect(String phone) {
        moods("collected", phone, null);
    }

    public void requestUserLike(String phone) {
        moods("liked", phone, null);
    }

    /**
     * kind goes into the path, so it must be one the server knows: user, collected or liked.
     */
    public void moods(String kind, String phone, String date) {
        ApiModel.request(ApiModel.api().moods(kind, phone, date), new ApiObserver<MoodBean>(mView) {
            @Override
            public void onNext(MoodBean bean) {
                if (ok(bean)) {
                    mView.moodData(bean);
                }
            }
        });
    }

    public void addCollect(String id) {
        // The collect, uncollect, like and unlike actions all send the key "id" and differ only in
        // the action.
        send("collect", "id", id);
    }

    public void removeCollect(String id) {
        send("uncollect", "id", id);
    }

    public void addLike(String id) {
        send("like", "id", id);
    }

    public void removeLike(String id) {
        send("unlike", "id", id);
    }

    /**
     * ids: the logged-in user's own moods, comma-separated.
     */
    public void deleteMood(String ids) {
        // Sent under the key "ids", for example "3,7" for two moods.
        send("delete", "ids", ids);
    }

    public void send(String action, String key, String value) {
        // Read each time, so a login or logout since the presenter was made is taken into account.
        String phone = SharepreferenceUtils.getInfo("phone", activity);
        // For action like and id "12" the form carries id and phone; if no phone is stored, only
        // id is sent.
        ApiModel.request(ApiModel.api().mood(action, ApiModel.fields(null, key, value, "phone", phone)),
                new ApiObserver<DefaultBean>(mView) {
                    @Override
                    public void onNext(DefaultBean bean) {
                        mView.requestTip(bean);
                    }
                });
    }
}
