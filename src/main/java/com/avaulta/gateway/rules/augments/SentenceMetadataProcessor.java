/*
 * Counts sentences with an OpenNLP model, and words by whitespace, for a piece of text. The model
 * is loaded lazily from the ResourceService and cached in a field, so every call after the first
 * reuses it.
 */
package com.avaulta.gateway.rules.augments;

import com.avaulta.gateway.resources.ResourceService;
import opennlp.tools.sentdetect.SentenceDetectorME;
import opennlp.tools.sentdetect.SentenceModel;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sentence metadata of a text, by an OpenNLP sentence model read (on first use) from resource
 * MODEL_PATH of the given ResourceService.
 */
public class SentenceMetadataProcessor {

    /** resource path of the OpenNLP sentence detection model */
    public static final String MODEL_PATH = "opennlp/en-sent.bin";

    final ResourceService resourceService;

    SentenceModel model;

    public SentenceMetadataProcessor(ResourceService resourceService) {
        this.resourceService = resourceService;
    }

    /** @return sentenceCount and wordCount (whitespace-separated words) of text */
    public Map<String, Object> getMetadata(String text) {
        // The cached model is only read; a new detector is built for each call.
        String[] sentences = new SentenceDetectorME(getModel()).sentDetect(text);
        Map<String, Object> metadata = new LinkedHashMap<>();
        metadata.put("sentenceCount", sentences.length);
        // The blank check is needed because splitting an empty trimmed string yields one element;
        // e.g. "  Hi there.  " gives 2.
        metadata.put("wordCount", text.isBlank() ? 0 : text.trim().split("\\s+").length);
        return metadata;
    }

    /**
     * synchronized makes concurrent first calls load the model only once. If loading throws, model
     * stays null and the next call tries again.
     */
    synchronized SentenceModel getModel() {
        if (model == null) {
            try (InputStream in = resourceService.getResource(MODEL_PATH)
                .orElseThrow(() -> new IllegalStateException("No sentence model at " + MODEL_PATH))) {
                model = new SentenceModel(in);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return model;
    }
}
