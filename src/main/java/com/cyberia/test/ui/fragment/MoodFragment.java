/*
 * Lists moods for the stored phone in a RecyclerView, choosing the query by the type argument: 0
 * by date, 1 the user's own moods, 2 collections, 3 likes. initData sets up the list and
 * MoodPresenter, then calls request; the presenter answers through moodData, requestTip and
 * showToast. moodData builds or refreshes a MoodAdapter. Its row buttons share a mood, toggle
 * collect or like through the presenter, or mark rows in selectIds, whose count appears on a
 * hosting MyCollectActivity. Without a stored phone nothing is set up or requested.
 */
package com.cyberia.test.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyberia.test.base.BaseFragment;
import com.cyberia.test.contract.MoodContract;
import com.cyberia.test.presenter.MoodPresenter;
import com.cyberia.test.ui.activity.MyCollectActivity;
import com.cyberia.test.ui.activity.ShareActivity;
import com.cyberia.test.ui.adapter.MoodAdapter;
import com.cyberia.test.ui.bean.DefaultBean;
import com.cyberia.test.ui.bean.MoodBean;
import com.cyberia.test.utils.SharepreferenceUtils;
import com.mood.calendar.R;

import java.util.ArrayList;
import java.util.List;

public class MoodFragment extends BaseFragment implements MoodContract.IView {
    @BindView(R.id.rv_mood)
    public RecyclerView rvMood;
    public List<MoodBean.DataBean> list;
    public MoodAdapter adapter;
    public MoodPresenter mPresenter;
    /**
     * Taken from the arguments in initData; 0 to 3 each issue one request, and any other value
     * issues none.
     */
    public int type;
    /**
     * Set only when the host activity is a MyCollectActivity, and null under any other host.
     */
    public MyCollectActivity myCollectActivity;
    /**
     * Null when the one-argument getInstance created the fragment, since that factory puts no date
     * in the bundle.
     */
    public String date;
    public String phone;
    /**
     * Position of the row whose button was tapped last, overwritten on every row tap.
     */
    public int selectPos;
    /**
     * Ids of rows chosen for deletion, kept as strings; created on the first choose tap and kept
     * across responses.
     */
    public ArrayList<String> selectIds;
    public Unbinder unbinder;

    public static MoodFragment getInstance(int position) {
        MoodFragment fragment = new MoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MoodFragment getInstance(int position, String date) {
        MoodFragment fragment = new MoodFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", position);
        bundle.putString("date", date);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initData() {
        if (getActivity() instanceof MyCollectActivity)
            myCollectActivity = (MyCollectActivity) getActivity();
        date = getArguments().getString("date");
        phone = SharepreferenceUtils.getInfo("phone", context);
        // With no phone, the method returns before the layout manager, presenter and type are set,
        // so no request is made and type stays 0.
        if (TextUtils.isEmpty(phone)) return;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rvMood.setLayoutManager(linearLayoutManager);
        rvMood.setHasFixedSize(true);
        rvMood.setNestedScrollingEnabled(false);
        type = getArguments().getInt("type");
        mPresenter = new MoodPresenter(getActivity(), this);
        request();
    }

    /**
     * Needs mPresenter and phone from initData; each call issues exactly one presenter request for
     * the current type.
     */
    public void request() {
        switch (type) {
            case 0://按日期查询
                // date can be null here when the fragment came from the one-argument factory.
                mPresenter.requestUserMoodByDate(phone, date);
                break;
            case 1:
                mPresenter.requestUserMood(phone);
                break;
            case 2:
                mPresenter.requestUserCollect(phone);
                break;
            case 3:
                mPresenter.requestUserLike(phone);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mood;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void moodData(MoodBean moodBean) {
        // Each response replaces list. That list becomes the adapter data, either in a new adapter
        // or through setNewData. Row taps change the adapter's own rows.
        list = moodBean.getData();
        // Only the own-moods list, type 1, touches the host's right-hand button: it is hidden when
        // the list is empty and shown otherwise.
        if (type == 1) {
            // An empty own-moods list returns early, so an existing adapter keeps its old rows and
            // only marks load-more as ended.
            if (list.size() == 0) {
                if (myCollectActivity != null)
                    myCollectActivity.tvRight.setVisibility(View.GONE);
                if (adapter != null)
                    adapter.loadMoreEnd();
                return;
            } else
                if (myCollectActivity != null)
                    myCollectActivity.tvRight.setVisibility(View.VISIBLE);
        }
        // An adapter not bound to the current view is replaced, so a view built again shows the
        // list. With no view, the new adapter waits unbound.
        if (adapter == null || rvMood != null && rvMood.getAdapter() != adapter) {
            adapter = new MoodAdapter(list);
            if (rvMood == null) return;
            adapter.bindToRecyclerView(rvMood);
            // Shows no_list_layout inside rvMood whenever the adapter has no rows.
            adapter.setEmptyView(R.layout.no_list_layout, rvMood);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                    // Rows are read from the adapter's own data, which setNewData replaces, so
                    // position indexes the list currently shown.
                    final MoodBean.DataBean bean = (MoodBean.DataBean) adapter.getData().get(position);
                    selectPos = position;
                    switch (view.getId()) {
                        case R.id.iv_share:
                            // Passing the bean as an Intent extra requires DataBean to be
                            // Serializable or Parcelable.
                            startActivity(new Intent(context, ShareActivity.class).putExtra("mood",bean));
                            break;

                        case R.id.iv_collect:
                            // A null collect flag shows an operation-failed toast and leaves the
                            // row unchanged.
                            if (bean.getCollect() == null) {
                                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // "1" means collected. The flag is flipped locally at once without
                            // waiting for the presenter, and any value other than "1" counts as
                            // not collected.
                            if (bean.getCollect().equals("1")) {
                                mPresenter.removeCollect(bean.getId() + "");
                                bean.setCollect("0");
                            } else {
                                mPresenter.addCollect(bean.getId() + "");
                                bean.setCollect("1");
                            }
                            adapter.notifyItemChanged(position);
                            break;

                        case R.id.iv_like:
                            if (bean.getIslike() == null) {
                                Toast.makeText(context, "操作失败", Toast.LENGTH_SHORT).show();
                                return;
                            }
                            // The like flag follows the same rule as collect: "1" means liked, it
                            // flips locally at once, and the row is redrawn.
                            if (bean.getIslike().equals("1")) {
                                mPresenter.removeLike(bean.getId() + "");
                                bean.setIslike("0");
                            } else {
                                mPresenter.addLike(bean.getId() + "");
                                bean.setIslike("1");
                            }
                            adapter.notifyItemChanged(position);
                            break;

                        case R.id.iv_choose:
                            if (selectIds == null) selectIds = new ArrayList<>();
                            boolean notChosen = true;
                            // Scans the chosen ids as strings; a match removes the row from the
                            // choice.
                            for (String id : selectIds) {
                                if (id.equals(bean.getId() + "")) {
                                    selectIds.remove(id);
                                    // The delete label shows the new count, for example "删除(2)"
                                    // after a second row is chosen.
                                    myCollectActivity.tvDelete.setText("删除(" + selectIds.size() + ")");
                                    notChosen = false;
                                    MoodFragment.this.adapter.setPos(position);
                                    // setRemove(true) marks an unchoose and setRemove(false) a
                                    // choose; together with setPos, this is passed to the adapter
                                    // before the row is redrawn.
                                    MoodFragment.this.adapter.setRemove(true);
                                    MoodFragment.this.adapter.notifyItemChanged(position);
                                    // Breaking right after the removal stops the for-each loop
                                    // before its iterator sees the changed list, which would
                                    // otherwise throw ConcurrentModificationException.
                                    break;
                                }
                            }
                            if (notChosen) {
                                MoodFragment.this.adapter.setRemove(false);
                                selectIds.add(bean.getId() + "");
                                myCollectActivity.tvDelete.setText("删除(" + selectIds.size() + ")");
                                MoodFragment.this.adapter.setPos(position);
                                MoodFragment.this.adapter.notifyItemChanged(position);
                            }
                            break;
                    }
                }
            });
        } else {
            // An adapter still bound to the current view keeps its listeners and only swaps in the
            // new list.
            adapter.setNewData(list);
        }

        // Load-more is wired only for type -1; its handler ends loading when the list is null or
        // empty, and otherwise repeats the same request.
        if (type == -1) {
            adapter.loadMoreComplete();
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                            if(list==null||list.size()==0){
                                adapter.loadMoreEnd();
                                return;
                            }
                            request();
                        }
                    }, rvMood
            );
        }



    }

    @Override
    public void requestTip(DefaultBean model) {
        // A null message shows nothing; any other message is shown as a short toast.
        if (model.getMessage() != null)
            Toast.makeText(context, model.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String err) {
        // The err text is ignored; a fixed network-error toast is shown for every failure.
        Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
    }
}
