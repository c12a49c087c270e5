/*
 * Looks up the DeviceInfo network enum constant for a protobuf wire number by delegating to
 * forNumber.
 */
package lanvora.services.event.api;

import com.google.protobuf.Internal;

public final class NetworkLiteMap implements Internal.EnumLiteMap {
    @Override
    public final Internal.EnumLite findValueByNumber(int number) {
        return EventServiceApi.DeviceInfo.Network.forNumber(number);
    }
}
