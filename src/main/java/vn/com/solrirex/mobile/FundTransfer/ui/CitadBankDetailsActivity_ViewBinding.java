/*
 * Links CitadBankDetailsActivity's annotated fields and its onViewClicked handler to the inflated
 * layout, and undoes that link on unbind. The constructor looks up each id in source, casts it
 * into the matching activity field where there is one, and gives each of the seven clickable views
 * a DebouncingOnClickListener that forwards to onViewClicked. It also keeps its own reference to
 * every clickable view. unbind may run only once: it nulls the activity's fields and then removes
 * each listener through those saved references.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.support.design.widget.TextInputEditText;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;

public class CitadBankDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind checks it for null to detect a second call.
     */
    private CitadBankDetailsActivity target;

    /**
     * Clicked views are held so unbind can detach their listeners. provinceCityLayout, both input
     * layouts, branchLayout and nextBtn have no activity field, so these fields are the only way
     * to reach them.
     */
    private View viewProvinceEditext;

    private View viewBranchEditext;

    private View viewProvinceCityLayout;

    private View viewInputLayout1;

    private View viewInputLayout2;

    private View viewBranchLayout;

    private View viewNextBtn;

    public CitadBankDetailsActivity_ViewBinding(final CitadBankDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is absent from source. The description string names the
        // field and method that the error message reports.
        view = Utils.findRequiredView(source, R.id.provinceEditext, "field 'provinceEditext' and method 'onViewClicked'");
        // The same view object serves as the typed field and as the click source.
        target.provinceEditext = Utils.castView(view, R.id.provinceEditext, "field 'provinceEditext'", TextInputEditText.class);
        viewProvinceEditext = view;
        // Debouncing drops a tap that follows another too quickly, so a rapid double tap does not
        // call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views that have no click handler are found and cast in a single call.
        target.accountOwnerNameEditext = Utils.findRequiredViewAsType(source, R.id.accountOwnerNameEditext, "field 'accountOwnerNameEditext'", TextInputEditText.class);
        target.accountNumberEditext = Utils.findRequiredViewAsType(source, R.id.accountNumberEditext, "field 'accountNumberEditext'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.branchEditext, "field 'branchEditext' and method 'onViewClicked'");
        target.branchEditext = Utils.castView(view, R.id.branchEditext, "field 'branchEditext'", TextInputEditText.class);
        viewBranchEditext = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.moreInformationTxt = Utils.findRequiredViewAsType(source, R.id.more_information_txt, "field 'moreInformationTxt'", TextView.class);
        // Layouts bound only for their click get no activity field. The view is kept here only so
        // its listener can be removed later.
        view = Utils.findRequiredView(source, R.id.provinceCityLayout, "method 'onViewClicked'");
        viewProvinceCityLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_layout_1, "method 'onViewClicked'");
        viewInputLayout1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.branchLayout, "method 'onViewClicked'");
        viewBranchLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.input_layout_2, "method 'onViewClicked'");
        viewInputLayout2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CitadBankDetailsActivity target = this.target;
        // A second unbind fails at once instead of touching fields that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases its hold on the view tree.
        target.provinceEditext = null;
        target.accountOwnerNameEditext = null;
        target.accountNumberEditext = null;
        target.branchEditext = null;
        target.toolbarTitle = null;
        target.moreInformationTxt = null;

        // Listeners are removed before the references are dropped, because nothing can reach these
        // views once the references are gone.
        viewProvinceEditext.setOnClickListener(null);
        viewProvinceEditext = null;
        viewBranchEditext.setOnClickListener(null);
        viewBranchEditext = null;
        viewProvinceCityLayout.setOnClickListener(null);
        viewProvinceCityLayout = null;
        viewInputLayout1.setOnClickListener(null);
        viewInputLayout1 = null;
        viewBranchLayout.setOnClickListener(null);
        viewBranchLayout = null;
        viewInputLayout2.setOnClickListener(null);
        viewInputLayout2 = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
    }
}
