/*
 * BaseFaqActivity casts the generated component to this and calls inject once.
 */
package com.solvetor.chatai.ui.settings.faq;

public interface FAQActivityInjector {
  void inject(FAQActivity activity);
}
