/*
 * Binds the client_item_bills_additional layout. Its CardView root holds four text views for all
 * bills, the bill sum, new bills and the contract number, plus pay and view buttons. The inflate
 * overloads create the view and pass it to bind. Bind resolves all six children in one fixed
 * order. A binding exists only when every lookup succeeded, and otherwise a NullPointerException
 * reports the first missing id.
 */
package lv.cytavel.elektrum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import lv.cytavel.elektrum.R;

public final class ClientItemBillsAdditionalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView widgetAllBills;

  @NonNull
  public final AppCompatTextView widgetBillSum;

  @NonNull
  public final AppCompatButton widgetButtonPay;

  @NonNull
  public final AppCompatButton widgetButtonView;

  @NonNull
  public final AppCompatTextView widgetContractNewBills;

  @NonNull
  public final AppCompatTextView widgetContractNumber;

  private ClientItemBillsAdditionalBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView widgetAllBills, @NonNull AppCompatTextView widgetBillSum,
      @NonNull AppCompatButton widgetButtonPay, @NonNull AppCompatButton widgetButtonView,
      @NonNull AppCompatTextView widgetContractNewBills,
      @NonNull AppCompatTextView widgetContractNumber) {
    this.rootView = rootView;
    this.widgetAllBills = widgetAllBills;
    this.widgetBillSum = widgetBillSum;
    this.widgetButtonPay = widgetButtonPay;
    this.widgetButtonView = widgetButtonView;
    this.widgetContractNewBills = widgetContractNewBills;
    this.widgetContractNumber = widgetContractNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ClientItemBillsAdditionalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClientItemBillsAdditionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. The parent only shapes the root's layout
    // params, and addView below attaches it when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.client_item_bills_additional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClientItemBillsAdditionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order is all bills, bill sum, pay, view, new bills, contract number. If both buttons are
    // missing, the pay button's id is the one reported, and the view button is never searched for.
    missingId: {
      id = R.id.widget_all_bills;
      AppCompatTextView widgetAllBills = ViewBindings.findChildViewById(rootView, id);
      if (widgetAllBills == null) {
        break missingId;
      }

      id = R.id.widget_bill_sum;
      AppCompatTextView widgetBillSum = ViewBindings.findChildViewById(rootView, id);
      if (widgetBillSum == null) {
        break missingId;
      }

      // The two buttons are looked up as AppCompatButton. A view with one of these ids but a
      // different class fails with ClassCastException at the assignment instead of returning null.
      id = R.id.widget_button_pay;
      AppCompatButton widgetButtonPay = ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonPay == null) {
        break missingId;
      }

      id = R.id.widget_button_view;
      AppCompatButton widgetButtonView = ViewBindings.findChildViewById(rootView, id);
      if (widgetButtonView == null) {
        break missingId;
      }

      id = R.id.widget_contract_new_bills;
      AppCompatTextView widgetContractNewBills = ViewBindings.findChildViewById(rootView, id);
      if (widgetContractNewBills == null) {
        break missingId;
      }

      id = R.id.widget_contract_number;
      AppCompatTextView widgetContractNumber = ViewBindings.findChildViewById(rootView, id);
      if (widgetContractNumber == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView. A root of another type throws ClassCastException
      // after all six lookups pass.
      return new ClientItemBillsAdditionalBinding((CardView) rootView, widgetAllBills,
          widgetBillSum, widgetButtonPay, widgetButtonView, widgetContractNewBills,
          widgetContractNumber);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
