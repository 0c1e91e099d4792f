/*
 * Output bytes plus their content type, charset (UTF-8 unless set), optional encoding and string
 * metadata.
 */
package co.ixvovik.psoxy.gateway;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import lombok.Builder;
import lombok.Singular;
import lombok.Value;

/** Content ready to be written to an output: bytes plus how to read them. */
@Builder(toBuilder = true)
@Value
public class ProcessedContent {

    String contentType;

    @Builder.Default
    Charset contentCharset = StandardCharsets.UTF_8;

    /** e.g. "gzip", or null */
    String contentEncoding;

    @Singular("metadata")
    Map<String, String> metadata;

    byte[] content;

    /**
     * Decodes the raw bytes with contentCharset only. contentEncoding is not undone, so gzip bytes
     * come back as unreadable text.
     */
    public String getContentAsString() {
        return new String(content, contentCharset);
    }
}
