// Stand-in for the AWS Lambda host (not part of the product): it does the Java runtime's part and
// no more. It loads a handler class by name, turns an event JSON file into the handler's
// RequestHandler input type with Lambda's own serializers (aws-lambda-java-serialization), calls
// handleRequest once with a plain Context and prints the result as JSON on stdout.
// With --from-sqs <queueUrl> it plays an SQS event source mapping instead: it receives up to 10
// messages from the queue (AWS SDK, endpoint from AWS_ENDPOINT_URL[_SQS]), delivers them as one
// SQSEvent and deletes them when the handler succeeds.
//
// Run (after `mvn package`, which fills target/dependency):
//   java -cp "target/classes:target/dependency/*" stubs/lambda/LambdaRunner.java <handlerClass> <event.json>
//   java -cp "target/classes:target/dependency/*" stubs/lambda/LambdaRunner.java <handlerClass> --from-sqs <queueUrl>
// Env: AWS_LAMBDA_FUNCTION_NAME (default: handler's simple name), AWS_LAMBDA_FUNCTION_TIMEOUT (s),
// AWS_LAMBDA_FUNCTION_MEMORY_SIZE (MB), AWS_REGION.

import com.amazonaws.services.lambda.runtime.ClientContext;
import com.amazonaws.services.lambda.runtime.CognitoIdentity;
import com.amazonaws.services.lambda.runtime.Context;
import com.amazonaws.services.lambda.runtime.LambdaLogger;
import com.amazonaws.services.lambda.runtime.RequestHandler;
import com.amazonaws.services.lambda.runtime.serialization.PojoSerializer;
import com.amazonaws.services.lambda.runtime.serialization.events.LambdaEventSerializers;
import com.amazonaws.services.lambda.runtime.serialization.factories.JacksonFactory;
import com.fasterxml.jackson.databind.ObjectMapper;
import software.amazon.awssdk.services.sqs.SqsClient;
import software.amazon.awssdk.services.sqs.model.Message;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;

public class LambdaRunner {

    public static void main(String[] args) throws Exception {
        if (args.length < 2 || ("--from-sqs".equals(args[1]) && args.length < 3)) {
            System.err.println("usage: LambdaRunner <handlerClass> <event.json> | <handlerClass> --from-sqs <queueUrl>");
            System.exit(2);
        }
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> handlerClass = Class.forName(args[0], true, loader);
        Type[] io = requestHandlerTypes(handlerClass);
        Class<?> inputType = io[0] instanceof Class<?> c ? c : Object.class;

        String eventJson;
        List<Message> sqsMessages = null;
        SqsClient sqs = null;
        if ("--from-sqs".equals(args[1])) {
            sqs = SqsClient.create();
            String queueUrl = args[2];
            // One receive call; a real SQS event source mapping keeps long-polling the queue and
            // invokes the function again for each batch it gets.
            sqsMessages = sqs.receiveMessage(r -> r.queueUrl(queueUrl).maxNumberOfMessages(10)).messages();
            if (sqsMessages.isEmpty()) {
                System.err.println("no messages in " + queueUrl + "; handler not invoked");
                return;
            }
            eventJson = new ObjectMapper().writeValueAsString(sqsEvent(queueUrl, sqsMessages));
        } else {
            eventJson = Files.readString(Path.of(args[1]));
        }

        Object input = serializer(inputType, loader).fromJson(eventJson);
        @SuppressWarnings("unchecked")
        RequestHandler<Object, Object> handler =
            (RequestHandler<Object, Object>) handlerClass.getDeclaredConstructor().newInstance();
        Object result;
        try {
            result = handler.handleRequest(input, new PlainContext(handlerClass.getSimpleName()));
        } catch (Throwable e) {
            // Lambda reports an unhandled error as this JSON payload; messages stay in the queue.
            e.printStackTrace();
            System.out.println(new ObjectMapper().writeValueAsString(Map.of(
                "errorMessage", String.valueOf(e.getMessage()), "errorType", e.getClass().getName())));
            System.exit(1);
            return;
        }

        if (sqsMessages != null) {
            for (Message m : sqsMessages) {
                sqs.deleteMessage(r -> r.queueUrl(args[2]).receiptHandle(m.receiptHandle()));
            }
        }

        if (result == null) {
            System.out.println("null");
        } else {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            Class<?> outputType = io[1] instanceof Class<?> c && c != Object.class ? c : result.getClass();
            serializer(outputType, loader).toJson(result, out);
            System.out.println(out.toString(StandardCharsets.UTF_8));
        }
    }

    /** Lambda's choice: its event serializers for the aws-lambda-java-events types, else plain Jackson. */
    @SuppressWarnings("unchecked")
    static PojoSerializer<Object> serializer(Class<?> type, ClassLoader loader) {
        return (PojoSerializer<Object>) (LambdaEventSerializers.isLambdaSupportedEvent(type.getName())
            ? LambdaEventSerializers.serializerFor(type, loader)
            : JacksonFactory.getInstance().getSerializer(type));
    }

    /** The I and O of RequestHandler<I, O> as declared by the handler class or a superclass. */
    static Type[] requestHandlerTypes(Class<?> c) {
        for (Class<?> k = c; k != null; k = k.getSuperclass()) {
            for (Type t : k.getGenericInterfaces()) {
                if (t instanceof ParameterizedType p && p.getRawType() == RequestHandler.class) {
                    return p.getActualTypeArguments();
                }
            }
        }
        throw new IllegalArgumentException(c.getName() + " does not implement RequestHandler");
    }

    /** The event an SQS event source mapping delivers for these messages. */
    static Map<String, Object> sqsEvent(String queueUrl, List<Message> messages) {
        String region = Optional.ofNullable(System.getenv("AWS_REGION")).orElse("us-east-1");
        String[] path = URI.create(queueUrl).getPath().split("/");
        String arn = "arn:aws:sqs:" + region + ":" + path[path.length - 2] + ":" + path[path.length - 1];
        List<Map<String, Object>> records = new ArrayList<>();
        for (Message m : messages) {
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("messageId", m.messageId());
            r.put("receiptHandle", m.receiptHandle());
            r.put("body", m.body());
            // Attributes are always empty here, whereas a real event source mapping fills in
            // attributes such as ApproximateReceiveCount and SentTimestamp.
            r.put("attributes", Map.of());
            r.put("messageAttributes", Map.of());
            r.put("md5OfBody", m.md5OfBody());
            r.put("eventSource", "aws:sqs");
            r.put("eventSourceARN", arn);
            r.put("awsRegion", region);
            records.add(r);
        }
        return Map.of("Records", records);
    }

    static class PlainContext implements Context {
        final String functionName;
        final String requestId = UUID.randomUUID().toString();
        final int timeoutSeconds = Integer.parseInt(env("AWS_LAMBDA_FUNCTION_TIMEOUT", "300"));
        /**
         * The deadline counts from when this context is built, just before handleRequest, and the
         * timeout comes from the environment with a 300-second default instead of the function's
         * configured timeout.
         */
        final long deadline = System.currentTimeMillis() + timeoutSeconds * 1000L;

        PlainContext(String defaultName) {
            functionName = env("AWS_LAMBDA_FUNCTION_NAME", defaultName);
        }

        static String env(String name, String dflt) {
            return Optional.ofNullable(System.getenv(name)).orElse(dflt);
        }

        public String getAwsRequestId() { return requestId; }
        public String getLogGroupName() { return "/aws/lambda/" + functionName; }
        /**
         * The stream name is always local, whereas Lambda names a separate log stream for each
         * execution environment.
         */
        public String getLogStreamName() { return "local"; }
        public String getFunctionName() { return functionName; }
        public String getFunctionVersion() { return "$LATEST"; }
        public String getInvokedFunctionArn() { return "arn:aws:lambda:" + env("AWS_REGION", "us-east-1") + ":000000000000:function:" + functionName; }
        public CognitoIdentity getIdentity() { return null; }
        public ClientContext getClientContext() { return null; }
        public int getRemainingTimeInMillis() { return (int) Math.max(0, deadline - System.currentTimeMillis()); }
        public int getMemoryLimitInMB() { return Integer.parseInt(env("AWS_LAMBDA_FUNCTION_MEMORY_SIZE", "512")); }

        public LambdaLogger getLogger() {
            return new LambdaLogger() {
                // Messages go to stderr; in Lambda this logger sends them to the function's
                // CloudWatch Logs stream.
                public void log(String message) { System.err.println(message); }
                public void log(byte[] message) { System.err.println(new String(message, StandardCharsets.UTF_8)); }
            };
        }
    }
}
