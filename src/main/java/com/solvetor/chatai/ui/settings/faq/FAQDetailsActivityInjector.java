package com.solvetor.chatai.ui.settings.faq;

/**
 * Named injectFaqDetails, unlike the other injectors, because the component implements it under
 * that name.
 */
public interface FAQDetailsActivityInjector {
  void injectFaqDetails(FAQDetailsActivity activity);
}
