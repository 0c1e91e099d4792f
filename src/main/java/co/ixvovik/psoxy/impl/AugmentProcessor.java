/*
 * Adds metadata next to selected text in a parsed JSON document. For each augment path, process
 * first resolves it to the concrete paths it matches, then reads each value from the document and
 * writes the metadata into the value's parent object, handling augments and paths in list order.
 */
package co.ixvovik.psoxy.impl;

import com.avaulta.gateway.rules.augments.Augment;
import com.avaulta.gateway.rules.augments.SentenceMetadataProcessor;
import com.jayway.jsonpath.Configuration;
import com.jayway.jsonpath.DocumentContext;
import com.jayway.jsonpath.JsonPath;
import com.jayway.jsonpath.Option;
import com.jayway.jsonpath.PathNotFoundException;

import javax.inject.Inject;
import java.util.List;

/** Applies Augments: adds `<property>_metadata` next to each text an augment's JSONPaths select. */
public class AugmentProcessor {

    final Configuration jsonConfiguration;
    final SentenceMetadataProcessor sentenceMetadataProcessor;

    @Inject
    public AugmentProcessor(Configuration jsonConfiguration, SentenceMetadataProcessor sentenceMetadataProcessor) {
        this.jsonConfiguration = jsonConfiguration;
        this.sentenceMetadataProcessor = sentenceMetadataProcessor;
    }

    /** applies augments to document, in place; selected values that are not text, or not object properties, are skipped */
    public void process(DocumentContext document, List<Augment> augments) {
        // A null or empty list leaves the document untouched and skips building the path
        // configuration.
        if (augments == null || augments.isEmpty()) {
            return;
        }
        // addOptions returns a new Configuration, so the injected one keeps its normal read
        // behaviour.
        Configuration asPaths = jsonConfiguration.addOptions(Option.AS_PATH_LIST);
        for (Augment augment : augments) {
            for (String jsonPath : augment.getJsonPaths()) {
                List<String> paths;
                // A definite path that is absent throws rather than returning an empty list; both
                // count as no match.
                try {
                    paths = JsonPath.using(asPaths).parse((Object) document.json()).read(jsonPath);
                } catch (PathNotFoundException e) {
                    paths = null;
                }
                for (String path : paths == null ? List.<String>of() : paths) {
                    // concrete paths look like $['messages'][0]['text']
                    int last = path.lastIndexOf("['");
                    Object value = document.read(path);
                    if (last < 0 || !path.endsWith("']") || !(value instanceof String text)) {
                        continue;
                    }
                    // For $['messages'][0]['text'], last points at ['text'], so property is text
                    // and the parent $['messages'][0] gets text_metadata; array elements such as
                    // $['tags'][0] were skipped above.
                    String property = path.substring(last + 2, path.length() - 2);
                    document.put(path.substring(0, last), property + "_metadata",
                        sentenceMetadataProcessor.getMetadata(text));
                }
            }
        }
    }
}
