/*
 * Links ReceiverInformationActivity's thirteen annotated fields and its onViewClicked handler to
 * the inflated view tree, and detaches them on unbind. The constructor resolves every id in source
 * with a typed cast and fails if a view is missing. It installs a DebouncingOnClickListener that
 * forwards to onViewClicked on _fastTransfer, nextBtn and row_from_layout. Those three views are
 * also saved here, so unbind can remove their listeners after it nulls the activity's fields.
 */
package vn.com.solrirex.mobile.FundTransfer.ui;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.solrirex.mobile.R;
import vn.com.solrirex.mobile.customviews.CustomCurrencyEditText;

public class ReceiverInformationActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind treats null as a sign that the bindings were already cleared.
     */
    private ReceiverInformationActivity target;

    /**
     * Of the three clickable views, only _fastTransfer also has an activity field. nextBtn and
     * row_from_layout are reachable only through these references.
     */
    private View viewFastTransfer;

    private View viewNextBtn;

    private View viewRowFromLayout;

    public ReceiverInformationActivity_ViewBinding(final ReceiverInformationActivity target, View source) {
        this.target = target;

        View view;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.accountNumberEditext = Utils.findRequiredViewAsType(source, R.id.accountNumberEditext, "field 'accountNumberEditext'", TextInputEditText.class);
        target.accountTypeName = Utils.findRequiredViewAsType(source, R.id.accountTypeName, "field 'accountTypeName'", TextView.class);
        target.accountHolderNameTxt = Utils.findRequiredViewAsType(source, R.id.accountHolderNameTxt, "field 'accountHolderNameTxt'", TextView.class);
        // The view at this id must be a CustomCurrencyEditText or a subclass, otherwise the cast
        // fails while binding.
        target.amountEditext = Utils.findRequiredViewAsType(source, R.id.amountEditext, "field 'amountEditext'", CustomCurrencyEditText.class);
        target.image1 = Utils.findRequiredViewAsType(source, R.id.image_1, "field 'image1'", ImageView.class);
        target.descriptionEdittext = Utils.findRequiredViewAsType(source, R.id.descriptionEdittext, "field 'descriptionEdittext'", TextInputEditText.class);
        target.bankType = Utils.findRequiredViewAsType(source, R.id._bankType, "field 'bankType'", TextView.class);
        target.accountNumberTextInputLayout = Utils.findRequiredViewAsType(source, R.id.accountNumber_TextInputLayout, "field 'accountNumberTextInputLayout'", TextInputLayout.class);
        target.accountNumberLayout = Utils.findRequiredViewAsType(source, R.id.accountNumberLayout, "field 'accountNumberLayout'", LinearLayout.class);
        // The description names both the field and the method, so an error for a missing view
        // reports both uses.
        view = Utils.findRequiredView(source, R.id._fastTransfer, "field 'fastTransfer' and method 'onViewClicked'");
        target.fastTransfer = Utils.castView(view, R.id._fastTransfer, "field 'fastTransfer'", TextView.class);
        viewFastTransfer = view;
        // Debounced, so quick repeated taps reach onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.accountNumber = Utils.findRequiredViewAsType(source, R.id.accountNumber, "field 'accountNumber'", TextView.class);
        target.accountBalance = Utils.findRequiredViewAsType(source, R.id.accountBalance, "field 'accountBalance'", TextView.class);
        view = Utils.findRequiredView(source, R.id.nextBtn, "method 'onViewClicked'");
        viewNextBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // row_from_layout is bound only for its click. The activity ignores that case, but the
        // listener is still installed here and removed in unbind.
        view = Utils.findRequiredView(source, R.id.row_from_layout, "method 'onViewClicked'");
        viewRowFromLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ReceiverInformationActivity target = this.target;
        // Calling unbind twice throws IllegalStateException instead of dereferencing click views
        // that were already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.accountNumberEditext = null;
        target.accountTypeName = null;
        target.accountHolderNameTxt = null;
        target.amountEditext = null;
        target.image1 = null;
        target.descriptionEdittext = null;
        target.bankType = null;
        target.accountNumberTextInputLayout = null;
        target.accountNumberLayout = null;
        target.fastTransfer = null;
        target.accountNumber = null;
        target.accountBalance = null;

        // Listener removal comes after the fields are cleared. Dropping the saved references then
        // leaves this object holding nothing from the view tree.
        viewFastTransfer.setOnClickListener(null);
        viewFastTransfer = null;
        viewNextBtn.setOnClickListener(null);
        viewNextBtn = null;
        viewRowFromLayout.setOnClickListener(null);
        viewRowFromLayout = null;
    }
}
