/*
 * Supplies the DialogFragment held by a CampaignModule. get calls the module's dialogFragment
 * method, and checkNotNullFromProvides turns a null return into a NullPointerException. No
 * providers are involved, so the result depends only on the module passed at construction.
 */
package lv.cytavel.elektrum.client.ui.campaign.di;

import androidx.fragment.app.DialogFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CampaignModule_DialogFragmentFactory implements Factory<DialogFragment> {
  private final CampaignModule module;

  public CampaignModule_DialogFragmentFactory(CampaignModule module) {
    this.module = module;
  }

  @Override
  public DialogFragment get() {
    return dialogFragment(module);
  }

  public static CampaignModule_DialogFragmentFactory create(CampaignModule module) {
    return new CampaignModule_DialogFragmentFactory(module);
  }

  public static DialogFragment dialogFragment(CampaignModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.dialogFragment());
  }
}
