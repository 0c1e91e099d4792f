/*
 * Dagger factory for SentenceMetadataProcessor. get() resolves the "openNlp" ResourceService,
 * which prefers the instance's resources and falls back to the shared remote ones. It passes that
 * service to the module, which constructs a new processor on each call.
 */
package co.ixvovik.psoxy;

import com.avaulta.gateway.resources.ResourceService;
import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the SentenceMetadataProcessor from the OpenNLP resource service, which is the one the
 * container passes in.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FunctionRuntimeModule_SentenceMetadataProcessorFactory implements Factory<SentenceMetadataProcessor> {
  // Provider of the composite resource service; it is resolved only inside get().
  private final Provider<ResourceService> resourceServiceProvider;

  public FunctionRuntimeModule_SentenceMetadataProcessorFactory(Provider<ResourceService> resourceServiceProvider) {
    this.resourceServiceProvider = resourceServiceProvider;
  }

  @Override
  public SentenceMetadataProcessor get() {
    return sentenceMetadataProcessor(resourceServiceProvider.get());
  }

  public static FunctionRuntimeModule_SentenceMetadataProcessorFactory create(Provider<ResourceService> resourceServiceProvider) {
    return new FunctionRuntimeModule_SentenceMetadataProcessorFactory(resourceServiceProvider);
  }

  // Throws NullPointerException if the module returns null. The module always constructs a
  // processor, so this check only enforces the contract.
  public static SentenceMetadataProcessor sentenceMetadataProcessor(ResourceService resourceService) {
    return Preconditions.checkNotNullFromProvides(FunctionRuntimeModule.sentenceMetadataProcessor(resourceService));
  }
}
