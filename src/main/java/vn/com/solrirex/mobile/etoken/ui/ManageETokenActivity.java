/*
 * Settings screen for an enrolled e-token; it supplies the layout id and init hooks it overrides
 * from BaseActivity2. Change PIN and unenroll taps go to the injected presenter, and back closes
 * the screen. The presenter answers through ETokenRouter, opening TacActivity with routeTo or
 * CreateETokenActivity with routeBack, each with a COMING_FROM tag the presenter supplies.
 */
package vn.com.solrirex.mobile.etoken.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import javax.inject.Inject;

import vn.com.solrirex.mobile.BaseActivity2;
import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.injection.ManageETokenComponentImpl;
import vn.com.solrirex.mobile.di.module.factory.ETokenNavigationModule;
import vn.com.solrirex.mobile.etoken.presenter.ETokenSettingsPresenter;
import vn.com.solrirex.mobile.etoken.view.ETokenRouteContract;
import vn.com.solrirex.mobile.localization.MessageResolver;
import vn.com.solrirex.mobile.login.ui.TacActivity;

public class ManageETokenActivity extends BaseActivity2  implements ETokenRouteContract.ETokenRouter {

    @Inject
    ETokenSettingsPresenter presenter;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.changepin)
    RelativeLayout changePin;

    @Override
    public int getLayoutId() {
        return R.layout.activity_manage_etoken;
    }

    @Override
    public void initViews() {
            setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
            // Clears the default action-bar title so only the localized text in toolbarTitle
            // shows.
            getSupportActionBar().setTitle("");
            toolbarTitle.setText(MessageResolver.getMessage("text_e_token"));
    }

    @Override
    public void initListeners() {

    }

    @Override
    public void initData() {
        // Injection happens in initData, so presenter is null until this hook has run, and both
        // presenter-bound clicks depend on that.
        ManageETokenComponentImpl.newBuilder().
                eTokenNavigationModule(new ETokenNavigationModule(this))
                .build().inject(this);
    }

    @OnClick({R.id.changepin, R.id.unenroll, R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changepin:
                presenter.changePin();
                break;
            case R.id.unenroll:
                presenter.unenroll();
                break;
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void routeTo(String comingFrom) {
        // Neither route finishes this screen, so it stays below the activity it opens.
        Intent intent = new Intent(this, TacActivity.class);
        intent.putExtra("COMING_FROM",comingFrom);
        startActivity(intent);
    }

    @Override
    public void routeBack(String comingFrom) {
        Intent intent = new Intent(this, CreateETokenActivity.class);
        intent.putExtra("COMING_FROM",comingFrom);
        startActivity(intent);
    }
}
