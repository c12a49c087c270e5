/*
 * Passes a gRPC request and its response observer to the service implementation's sendEvents
 * method. The request is cast to SendEventsRequest, and serviceImpl must be set before any call
 * arrives.
 */
package lanvora.services.event.api;

import io.grpc.stub.ServerCalls;
import io.grpc.stub.StreamObserver;

public final class SendEventsMethodHandler implements ServerCalls.UnaryMethod, ServerCalls.ServerStreamingMethod, ServerCalls.ClientStreamingMethod, ServerCalls.BidiStreamingMethod {
    public EventServiceAPIGrpc.AsyncService serviceImpl;

    @Override
    public final void invoke(Object request, StreamObserver observer) {
        serviceImpl.sendEvents((EventServiceApi.SendEventsRequest) request, observer);
    }

    @Override
    public final StreamObserver invoke() {
        // The no-argument streaming form is not supported by this handler and fails at once if
        // invoked.
        throw new AssertionError();
    }
}
