/*
 * Settings screen that titles the top bar and shows a personalized-recommendation toggle only on
 * three channels. Taps on five views reach one handler. The toggle flips PersonalRecommendSetting,
 * swaps its icon and shows a toast; the other views open feedback, about or the privacy screen in
 * one of two modes.
 */
package tai.movedream.novels.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.movedream.novels.R;
import tai.movedream.novels.ad.PersonalRecommendSetting;
import tai.movedream.novels.activty.AboutActivity;
import tai.movedream.novels.activty.FeedbackActivity;
import tai.movedream.novels.activty.PrivacyActivity;
import tai.movedream.novels.base.BaseFragment;

/**
 * 设置界面UI
 */
public class SettingFragment extends BaseFragment {
    @BindView(R.id.qib_user_notice)
    ImageView qib_user_notice;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_ui;
    }

    @Override
    protected void initView(){
        topBar.setTitle("我的");
        // The icon is read from the stored setting each time the view is built, so it matches
        // after the fragment is recreated.
        qib_user_notice.setImageResource(PersonalRecommendSetting.isEnabled() ?
                R.mipmap.icon_set_notice_open : R.mipmap.icon_set_notice_close);
        // Visible only when the channel resource is vivo, xiaomi or baidu; otherwise it is GONE,
        // taking no space and receiving no taps.
        qib_user_notice.setVisibility("vivo".equals(getString(R.string.channel)) || "xiaomi".equals(getString(R.string.channel))
                || "baidu".equals(getString(R.string.channel))? View.VISIBLE : View.GONE);

    }

    @OnClick
    public void viewClick(View view){
        // A view id not listed below matches no case, so nothing happens.
        switch (view.getId()){
            case R.id.qib_user_notice:
                // The icon and the stored value are changed together so the picture matches the
                // setting.
                if(PersonalRecommendSetting.isEnabled()){
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_close);
                    PersonalRecommendSetting.setEnabled(false);
                    Toast.makeText(getActivity(), "个性化推荐已关闭", Toast.LENGTH_SHORT).show();
                }else {
                    qib_user_notice.setImageResource(R.mipmap.icon_set_notice_open);
                    PersonalRecommendSetting.setEnabled(true);
                    Toast.makeText(getActivity(), "个性化推荐已开启", Toast.LENGTH_SHORT).show();
                }

                break;
            case  R.id.feedback:
               startActivity(new Intent(getActivity(), FeedbackActivity.class));

                break;
            // policy and layoutPrivacy both open PrivacyActivity and differ only in the int
            // passed, 1 or 0.
            case  R.id.policy:
                PrivacyActivity.start(getContext(),1);
                break;
            case  R.id.layoutPrivacy:
                PrivacyActivity.start(getContext(),0);
                break;
            case  R.id.about:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
        }
    }
}
