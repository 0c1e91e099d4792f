/*
 * Implements the assisted factory by passing each call's rules to WebhookSanitizerImpl_Factory,
 * which adds the injected dependencies and builds the sanitizer.
 */
package co.ixvovik.psoxy.impl;

import com.avaulta.gateway.rules.WebhookCollectionRules;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Adapts WebhookSanitizerImplFactory to the delegate. Each create call yields a new sanitizer.
 */
@DaggerGenerated
public final class WebhookSanitizerImplFactory_Impl implements WebhookSanitizerImplFactory {
  /**
   * The one delegate used by every create call; it holds the providers for the sanitizer's other
   * constructor arguments.
   */
  private final WebhookSanitizerImpl_Factory delegateFactory;

  WebhookSanitizerImplFactory_Impl(WebhookSanitizerImpl_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public WebhookSanitizerImpl create(WebhookCollectionRules rules) {
    // The rules pass through unchanged; only the delegate resolves the injected arguments.
    return delegateFactory.get(rules);
  }

  // Wraps a single instance, so every injection of WebhookSanitizerImplFactory shares this object.
  public static Provider<WebhookSanitizerImplFactory> create(
      WebhookSanitizerImpl_Factory delegateFactory) {
    return InstanceFactory.create(new WebhookSanitizerImplFactory_Impl(delegateFactory));
  }
}
