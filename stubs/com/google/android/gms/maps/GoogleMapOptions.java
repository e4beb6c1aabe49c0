// Plain stand-in for Google Maps' GoogleMapOptions (com.google.android.gms.maps): draws nothing. The
// served play-services-maps versions need AndroidX fragments and lack getMap(), so they cannot host
// the store locator's support-library map screen. Keeps the camera it is given; Parcelable, as it
// goes into a fragment's arguments.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class GoogleMapOptions implements Parcelable {
    private CameraPosition camera;

    public GoogleMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public CameraPosition getCamera() {
        return camera;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(camera == null ? 0 : camera.target == null ? 1 : 2);
        if (camera != null) {
            if (camera.target != null) {
                out.writeDouble(camera.target.latitude);
                out.writeDouble(camera.target.longitude);
            }
            out.writeFloat(camera.zoom);
            out.writeFloat(camera.tilt);
        }
    }

    public static final Parcelable.Creator<GoogleMapOptions> CREATOR = new Parcelable.Creator<GoogleMapOptions>() {
        @Override
        public GoogleMapOptions createFromParcel(Parcel in) {
            GoogleMapOptions options = new GoogleMapOptions();
            int kind = in.readInt();
            if (kind > 0) {
                LatLng target = kind == 2 ? new LatLng(in.readDouble(), in.readDouble()) : null;
                float zoom = in.readFloat();
                options.camera(new CameraPosition(target, zoom, in.readFloat()));
            }
            return options;
        }

        @Override
        public GoogleMapOptions[] newArray(int size) {
            return new GoogleMapOptions[size];
        }
    };
}
