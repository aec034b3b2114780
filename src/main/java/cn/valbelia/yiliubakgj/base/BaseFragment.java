/*
 * Base for the app's fragments: onCreateView inflates getResourceId() without attaching it to the
 * container, caches the context and activity, binds the view with ButterKnife and calls initView()
 * before returning the view. setAdapter is an empty hook that only screens receiving picture lists
 * override.
 */
package cn.valbelia.yiliubakgj.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.landenix.Methods;
import cn.valbelia.yiliubakgj.model.AppImageModel;

import java.util.List;

/**
 * Fragment 基类: 加载 getResourceId() 布局, ButterKnife 绑定, 然后 initView()
 */
public abstract class BaseFragment extends Fragment implements Methods {
    protected Context mContext;
    protected Activity mActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getResourceId(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    public abstract int getResourceId();

    public abstract void doOnClickListener(View v);

    //图片列表回调 (GetPicPresenter), 需要的页面重写
    public void setAdapter(List<AppImageModel.DataBean> list) {
    }

    public void showToast(String msg) {
        // mActivity is set in onCreateView, so before the view exists this passes null as the
        // toast's context.
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
}
