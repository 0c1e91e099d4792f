/*
 * Builds AugmentProcessor objects for Dagger: get asks each of the two held providers for a value
 * and passes both, in order, to the AugmentProcessor constructor through newInstance.
 */
package co.ixvovik.psoxy.impl;

import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;
import com.jayway.jsonpath.Configuration;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AugmentProcessor_Factory implements Factory<AugmentProcessor> {
  private final Provider<Configuration> jsonConfigurationProvider;

  private final Provider<SentenceMetadataProcessor> sentenceMetadataProcessorProvider;

  public AugmentProcessor_Factory(Provider<Configuration> jsonConfigurationProvider,
      Provider<SentenceMetadataProcessor> sentenceMetadataProcessorProvider) {
    this.jsonConfigurationProvider = jsonConfigurationProvider;
    this.sentenceMetadataProcessorProvider = sentenceMetadataProcessorProvider;
  }

  @Override
  public AugmentProcessor get() {
    // Both providers are queried on every call, so each call returns a new AugmentProcessor.
    // Whether its JSON configuration and sentence processor are shared between calls is up to
    // those providers.
    return newInstance(jsonConfigurationProvider.get(), sentenceMetadataProcessorProvider.get());
  }

  public static AugmentProcessor_Factory create(
      Provider<Configuration> jsonConfigurationProvider,
      Provider<SentenceMetadataProcessor> sentenceMetadataProcessorProvider) {
    return new AugmentProcessor_Factory(jsonConfigurationProvider, sentenceMetadataProcessorProvider);
  }

  // Lets callers that already hold both values build an instance without going through providers.
  public static AugmentProcessor newInstance(Configuration jsonConfiguration,
      SentenceMetadataProcessor sentenceMetadataProcessor) {
    return new AugmentProcessor(jsonConfiguration, sentenceMetadataProcessor);
  }
}
