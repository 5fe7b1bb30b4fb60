package pt.torvalix.taxilinkdriver.protocol;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pt.torvalix.taxilinkdriver.protocol.General.LatLng;

public final class Location {
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{"\n\u000elocation.proto\u0012\u0015taxilink_driver_proto\u001a\rgeneral.proto\"\u0085\u0001\n\fLocationData\u00122\n\u000bcoordinates\u0018\u0001 \u0001(\u000b2\u001d.taxilink_driver_proto.LatLng\u0012\u0010\n\baccuracy\u0018\u0002 \u0001(\u0002\u0012\f\n\u0004time\u0018\u0003 \u0001(\u0001\u0012\r\n\u0005speed\u0018\u0004 \u0001(\u0002\u0012\u0012\n\nsatellites\u0018\u0005 \u0001(\u0005\"F\n\fLocationList\u00126\n\tlocations\u0018\u0001 \u0003(\u000b2#.taxilink_driver_proto.LocationData\"/\n\u0019UpdateLocationIntervalReq\u0012\u0012\n\nmaxSeconds\u0018\u0001 \u0001(\u0005B$\n\"pt.geolink.taxilinkdriver.protocolb\u0006proto3"},
            new Descriptors.FileDescriptor[]{General.getDescriptor()});
    private static final Descriptors.Descriptor internal_static_taxilink_driver_proto_LocationData_descriptor = getDescriptor().getMessageTypes().get(0);
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_taxilink_driver_proto_LocationData_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_taxilink_driver_proto_LocationList_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_taxilink_driver_proto_LocationList_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_fieldAccessorTable;

    static {
        internal_static_taxilink_driver_proto_LocationData_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_taxilink_driver_proto_LocationData_descriptor,
                new String[]{"Coordinates", "Accuracy", "Time", "Speed", "Satellites"});
        internal_static_taxilink_driver_proto_LocationList_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_taxilink_driver_proto_LocationList_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_taxilink_driver_proto_LocationList_descriptor,
                new String[]{"Locations"});
        internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor = getDescriptor().getMessageTypes().get(2);
        internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor,
                new String[]{"MaxSeconds"});
        General.getDescriptor();
    }

    private Location() {
    }

    public static void registerAllExtensions(ExtensionRegistry extensionRegistry) {
        registerAllExtensions((ExtensionRegistryLite) extensionRegistry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite extensionRegistry) {
    }

    public static final class LocationData extends GeneratedMessageV3 implements LocationDataOrBuilder {
        private static final LocationData DEFAULT_INSTANCE;
        private static final Parser<LocationData> PARSER;
        public static final int COORDINATES_FIELD_NUMBER = 1;
        public static final int ACCURACY_FIELD_NUMBER = 2;
        public static final int TIME_FIELD_NUMBER = 3;
        public static final int SPEED_FIELD_NUMBER = 4;
        public static final int SATELLITES_FIELD_NUMBER = 5;
        private static final long serialVersionUID = 0L;
        private General.LatLng coordinates_;
        private float accuracy_;
        private double time_;
        private float speed_;
        private int satellites_;
        private byte memoizedIsInitialized;

        private LocationData(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LocationData() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(UnusedPrivateParameter unused) {
            return new LocationData();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LocationData(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        LatLng.Builder subBuilder;
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            subBuilder = null;
                            if (this.coordinates_ != null) {
                                subBuilder = this.coordinates_.toBuilder();
                            }

                            this.coordinates_ = input.readMessage(LatLng.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(this.coordinates_);
                                this.coordinates_ = subBuilder.buildPartial();
                            }
                            break;
                        case 21:
                            this.accuracy_ = input.readFloat();
                            break;
                        case 25:
                            this.time_ = input.readDouble();
                            break;
                        case 37:
                            this.speed_ = input.readFloat();
                            break;
                        case 40:
                            this.satellites_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Location.internal_static_taxilink_driver_proto_LocationData_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Location.internal_static_taxilink_driver_proto_LocationData_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationData.class, Builder.class);
        }

        public boolean hasCoordinates() {
            return this.coordinates_ != null;
        }

        public LatLng getCoordinates() {
            return this.coordinates_ == null ? LatLng.getDefaultInstance() : this.coordinates_;
        }

        public General.LatLngOrBuilder getCoordinatesOrBuilder() {
            return this.getCoordinates();
        }

        public float getAccuracy() {
            return this.accuracy_;
        }

        public double getTime() {
            return this.time_;
        }

        public float getSpeed() {
            return this.speed_;
        }

        public int getSatellites() {
            return this.satellites_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.coordinates_ != null) {
                output.writeMessage(1, this.getCoordinates());
            }

            if (this.accuracy_ != 0.0F) {
                output.writeFloat(2, this.accuracy_);
            }

            if (this.time_ != 0.0) {
                output.writeDouble(3, this.time_);
            }

            if (this.speed_ != 0.0F) {
                output.writeFloat(4, this.speed_);
            }

            if (this.satellites_ != 0) {
                output.writeInt32(5, this.satellites_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.coordinates_ != null) {
                    size += CodedOutputStream.computeMessageSize(1, this.getCoordinates());
                }

                if (this.accuracy_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(2, this.accuracy_);
                }

                if (this.time_ != 0.0) {
                    size += CodedOutputStream.computeDoubleSize(3, this.time_);
                }

                if (this.speed_ != 0.0F) {
                    size += CodedOutputStream.computeFloatSize(4, this.speed_);
                }

                if (this.satellites_ != 0) {
                    size += CodedOutputStream.computeInt32Size(5, this.satellites_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LocationData)) {
                return super.equals(obj);
            } else {
                LocationData other = (LocationData) obj;
                if (this.hasCoordinates() != other.hasCoordinates()) {
                    return false;
                } else if (this.hasCoordinates() && !this.getCoordinates().equals(other.getCoordinates())) {
                    return false;
                } else if (Float.floatToIntBits(this.getAccuracy()) != Float.floatToIntBits(other.getAccuracy())) {
                    return false;
                } else if (Double.doubleToLongBits(this.getTime()) != Double.doubleToLongBits(other.getTime())) {
                    return false;
                } else if (Float.floatToIntBits(this.getSpeed()) != Float.floatToIntBits(other.getSpeed())) {
                    return false;
                } else if (this.getSatellites() != other.getSatellites()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + Location.LocationData.getDescriptor().hashCode();
                if (this.hasCoordinates()) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getCoordinates().hashCode();
                }

                hash = hash * 37 + 2;
                hash = hash * 53 + Float.floatToIntBits(this.getAccuracy());
                hash = hash * 37 + 3;
                hash = hash * 53 + Internal.hashLong(Double.doubleToLongBits(this.getTime()));
                hash = hash * 37 + 4;
                hash = hash * 53 + Float.floatToIntBits(this.getSpeed());
                hash = hash * 37 + 5;
                hash = hash * 53 + this.getSatellites();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static LocationData parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationData parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationData parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationData parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationData parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationData parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationData parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LocationData parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LocationData parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LocationData parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LocationData parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LocationData parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocationData prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static LocationData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationData> parser() {
            return PARSER;
        }

        public Parser<LocationData> getParserForType() {
            return PARSER;
        }

        public LocationData getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new LocationData();
            PARSER = new AbstractParser<LocationData>() {
                public LocationData parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new LocationData(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LocationDataOrBuilder {
            private LatLng coordinates_;
            private SingleFieldBuilderV3<LatLng, LatLng.Builder, General.LatLngOrBuilder> coordinatesBuilder_;
            private float accuracy_;
            private double time_;
            private float speed_;
            private int satellites_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Location.internal_static_taxilink_driver_proto_LocationData_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Location.internal_static_taxilink_driver_proto_LocationData_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationData.class, LocationData.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Location.LocationData.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public Builder clear() {
                super.clear();
                if (this.coordinatesBuilder_ == null) {
                    this.coordinates_ = null;
                } else {
                    this.coordinates_ = null;
                    this.coordinatesBuilder_ = null;
                }

                this.accuracy_ = 0.0F;
                this.time_ = 0.0D;
                this.speed_ = 0.0F;
                this.satellites_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Location.internal_static_taxilink_driver_proto_LocationData_descriptor;
            }

            public LocationData getDefaultInstanceForType() {
                return LocationData.getDefaultInstance();
            }

            public LocationData build() {
                LocationData result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LocationData buildPartial() {
                LocationData result = new LocationData(this);
                if (this.coordinatesBuilder_ == null) {
                    result.coordinates_ = this.coordinates_;
                } else {
                    result.coordinates_ = this.coordinatesBuilder_.build();
                }

                result.accuracy_ = this.accuracy_;
                result.time_ = this.time_;
                result.speed_ = this.speed_;
                result.satellites_ = this.satellites_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LocationData) {
                    return this.mergeFrom((LocationData) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LocationData other) {
                if (other == LocationData.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.hasCoordinates()) {
                        this.mergeCoordinates(other.getCoordinates());
                    }

                    if (other.getAccuracy() != 0.0F) {
                        this.setAccuracy(other.getAccuracy());
                    }

                    if (other.getTime() != 0.0D) {
                        this.setTime(other.getTime());
                    }

                    if (other.getSpeed() != 0.0F) {
                        this.setSpeed(other.getSpeed());
                    }

                    if (other.getSatellites() != 0) {
                        this.setSatellites(other.getSatellites());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LocationData parsedMessage = null;

                try {
                    parsedMessage = LocationData.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationData) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public boolean hasCoordinates() {
                return this.coordinatesBuilder_ != null || this.coordinates_ != null;
            }

            public LatLng getCoordinates() {
                if (this.coordinatesBuilder_ == null) {
                    return this.coordinates_ == null ? LatLng.getDefaultInstance() : this.coordinates_;
                } else {
                    return this.coordinatesBuilder_.getMessage();
                }
            }

            public Builder setCoordinates(LatLng value) {
                if (this.coordinatesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.coordinates_ = value;
                    this.onChanged();
                } else {
                    this.coordinatesBuilder_.setMessage(value);
                }

                return this;
            }

            public Builder setCoordinates(LatLng.Builder builderForValue) {
                if (this.coordinatesBuilder_ == null) {
                    this.coordinates_ = builderForValue.build();
                    this.onChanged();
                } else {
                    this.coordinatesBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public Builder mergeCoordinates(LatLng value) {
                if (this.coordinatesBuilder_ == null) {
                    if (this.coordinates_ != null) {
                        this.coordinates_ = LatLng.newBuilder(this.coordinates_).mergeFrom(value).buildPartial();
                    } else {
                        this.coordinates_ = value;
                    }

                    this.onChanged();
                } else {
                    this.coordinatesBuilder_.mergeFrom(value);
                }

                return this;
            }

            public Builder clearCoordinates() {
                if (this.coordinatesBuilder_ == null) {
                    this.coordinates_ = null;
                    this.onChanged();
                } else {
                    this.coordinates_ = null;
                    this.coordinatesBuilder_ = null;
                }

                return this;
            }

            public LatLng.Builder getCoordinatesBuilder() {
                this.onChanged();
                return (LatLng.Builder) this.getCoordinatesFieldBuilder().getBuilder();
            }

            public General.LatLngOrBuilder getCoordinatesOrBuilder() {
                return this.coordinatesBuilder_ != null ? this.coordinatesBuilder_.getMessageOrBuilder() : (this.coordinates_ == null ? LatLng.getDefaultInstance() : this.coordinates_);
            }

            private SingleFieldBuilderV3<LatLng, LatLng.Builder, General.LatLngOrBuilder> getCoordinatesFieldBuilder() {
                if (this.coordinatesBuilder_ == null) {
                    this.coordinatesBuilder_ = new SingleFieldBuilderV3<>(this.getCoordinates(), this.getParentForChildren(), this.isClean());
                    this.coordinates_ = null;
                }

                return this.coordinatesBuilder_;
            }

            public float getAccuracy() {
                return this.accuracy_;
            }

            public Builder setAccuracy(float value) {
                this.accuracy_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearAccuracy() {
                this.accuracy_ = 0.0F;
                this.onChanged();
                return this;
            }

            public double getTime() {
                return this.time_;
            }

            public Builder setTime(double value) {
                this.time_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTime() {
                this.time_ = 0.0D;
                this.onChanged();
                return this;
            }

            public float getSpeed() {
                return this.speed_;
            }

            public Builder setSpeed(float value) {
                this.speed_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSpeed() {
                this.speed_ = 0.0F;
                this.onChanged();
                return this;
            }

            public int getSatellites() {
                return this.satellites_;
            }

            public Builder setSatellites(int value) {
                this.satellites_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearSatellites() {
                this.satellites_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LocationDataOrBuilder extends MessageOrBuilder {
        boolean hasCoordinates();

        General.LatLng getCoordinates();

        General.LatLngOrBuilder getCoordinatesOrBuilder();

        float getAccuracy();

        double getTime();

        float getSpeed();

        int getSatellites();
    }

    public static final class UpdateLocationIntervalReq extends GeneratedMessageV3 implements UpdateLocationIntervalReqOrBuilder {
        private static final UpdateLocationIntervalReq DEFAULT_INSTANCE;
        private static final Parser<UpdateLocationIntervalReq> PARSER;
        public static final int MAXSECONDS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private int maxSeconds_;
        private byte memoizedIsInitialized;

        private UpdateLocationIntervalReq(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private UpdateLocationIntervalReq() {
            this.memoizedIsInitialized = -1;
        }

        protected Object newInstance(UnusedPrivateParameter unused) {
            return new UpdateLocationIntervalReq();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private UpdateLocationIntervalReq(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 8:
                            this.maxSeconds_ = input.readInt32();
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Location.internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Location.internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdateLocationIntervalReq.class, Builder.class);
        }

        public int getMaxSeconds() {
            return this.maxSeconds_;
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            if (this.maxSeconds_ != 0) {
                output.writeInt32(1, this.maxSeconds_);
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;
                if (this.maxSeconds_ != 0) {
                    size += CodedOutputStream.computeInt32Size(1, this.maxSeconds_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof UpdateLocationIntervalReq)) {
                return super.equals(obj);
            } else {
                UpdateLocationIntervalReq other = (UpdateLocationIntervalReq) obj;
                if (this.getMaxSeconds() != other.getMaxSeconds()) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + UpdateLocationIntervalReq.getDescriptor().hashCode();
                hash = hash * 37 + 1;
                hash = hash * 53 + this.getMaxSeconds();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static UpdateLocationIntervalReq parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateLocationIntervalReq parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateLocationIntervalReq parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateLocationIntervalReq parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateLocationIntervalReq parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UpdateLocationIntervalReq parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UpdateLocationIntervalReq parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UpdateLocationIntervalReq parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UpdateLocationIntervalReq parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UpdateLocationIntervalReq parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UpdateLocationIntervalReq parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UpdateLocationIntervalReq parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UpdateLocationIntervalReq prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UpdateLocationIntervalReq getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UpdateLocationIntervalReq> parser() {
            return PARSER;
        }

        public Parser<UpdateLocationIntervalReq> getParserForType() {
            return PARSER;
        }

        public UpdateLocationIntervalReq getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new UpdateLocationIntervalReq();
            PARSER = new AbstractParser<UpdateLocationIntervalReq>() {
                public UpdateLocationIntervalReq parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new UpdateLocationIntervalReq(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UpdateLocationIntervalReqOrBuilder {
            private int maxSeconds_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Location.internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Location.internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_fieldAccessorTable.ensureFieldAccessorsInitialized(UpdateLocationIntervalReq.class, Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Location.UpdateLocationIntervalReq.alwaysUseFieldBuilders) {
                    ;
                }

            }

            public Builder clear() {
                super.clear();
                this.maxSeconds_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Location.internal_static_taxilink_driver_proto_UpdateLocationIntervalReq_descriptor;
            }

            public UpdateLocationIntervalReq getDefaultInstanceForType() {
                return UpdateLocationIntervalReq.getDefaultInstance();
            }

            public UpdateLocationIntervalReq build() {
                UpdateLocationIntervalReq result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public UpdateLocationIntervalReq buildPartial() {
                UpdateLocationIntervalReq result = new UpdateLocationIntervalReq(this);
                result.maxSeconds_ = this.maxSeconds_;
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof UpdateLocationIntervalReq) {
                    return this.mergeFrom((UpdateLocationIntervalReq) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(UpdateLocationIntervalReq other) {
                if (other == UpdateLocationIntervalReq.getDefaultInstance()) {
                    return this;
                } else {
                    if (other.getMaxSeconds() != 0) {
                        this.setMaxSeconds(other.getMaxSeconds());
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UpdateLocationIntervalReq parsedMessage = null;

                try {
                    parsedMessage = UpdateLocationIntervalReq.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (UpdateLocationIntervalReq) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            public int getMaxSeconds() {
                return this.maxSeconds_;
            }

            public Builder setMaxSeconds(int value) {
                this.maxSeconds_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearMaxSeconds() {
                this.maxSeconds_ = 0;
                this.onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface UpdateLocationIntervalReqOrBuilder extends MessageOrBuilder {
        int getMaxSeconds();
    }

    public static final class LocationList extends GeneratedMessageV3 implements LocationListOrBuilder {
        private static final LocationList DEFAULT_INSTANCE;
        private static final Parser<LocationList> PARSER;
        public static final int LOCATIONS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        private List<LocationData> locations_;
        private byte memoizedIsInitialized;

        private LocationList(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        private LocationList() {
            this.memoizedIsInitialized = -1;
            this.locations_ = Collections.emptyList();
        }

        protected Object newInstance(UnusedPrivateParameter unused) {
            return new LocationList();
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        private LocationList(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
                throw new NullPointerException();
            } else {
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

                try {
                    boolean done = false;

                    while(!done) {
                        int tag = input.readTag();
                        switch(tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if ((mutable_bitField0_ & 1) == 0) {
                                this.locations_ = new ArrayList<>();
                                mutable_bitField0_ |= 1;
                            }

                            this.locations_.add(input.readMessage(LocationData.parser(), extensionRegistry));
                            break;
                        default:
                            if (!this.parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally {
                    if ((mutable_bitField0_ & 1) != 0) {
                        this.locations_ = Collections.unmodifiableList(this.locations_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return Location.internal_static_taxilink_driver_proto_LocationList_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return Location.internal_static_taxilink_driver_proto_LocationList_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationList.class, Builder.class);
        }

        public List<LocationData> getLocationsList() {
            return this.locations_;
        }

        public List<? extends LocationDataOrBuilder> getLocationsOrBuilderList() {
            return this.locations_;
        }

        public int getLocationsCount() {
            return this.locations_.size();
        }

        public LocationData getLocations(int index) {
            return this.locations_.get(index);
        }

        public LocationDataOrBuilder getLocationsOrBuilder(int index) {
            return this.locations_.get(index);
        }

        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.locations_.size(); ++i) {
                output.writeMessage(1, this.locations_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                for (int i = 0; i < this.locations_.size(); ++i) {
                    size += CodedOutputStream.computeMessageSize(1, this.locations_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof LocationList)) {
                return super.equals(obj);
            } else {
                LocationList other = (LocationList) obj;
                if (!this.getLocationsList().equals(other.getLocationsList())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + LocationList.getDescriptor().hashCode();
                if (this.getLocationsCount() > 0) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.getLocationsList().hashCode();
                }

                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static LocationList parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationList parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationList parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationList parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationList parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static LocationList parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static LocationList parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LocationList parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static LocationList parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static LocationList parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static LocationList parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static LocationList parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(LocationList prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static LocationList getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<LocationList> parser() {
            return PARSER;
        }

        public Parser<LocationList> getParserForType() {
            return PARSER;
        }

        public LocationList getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            DEFAULT_INSTANCE = new LocationList();
            PARSER = new AbstractParser<LocationList>() {
                public LocationList parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new LocationList(input, extensionRegistry);
                }
            };
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements LocationListOrBuilder {
            private int bitField0_;
            private List<LocationData> locations_;
            private RepeatedFieldBuilderV3<LocationData, LocationData.Builder, LocationDataOrBuilder> locationsBuilder_;

            public static final Descriptors.Descriptor getDescriptor() {
                return Location.internal_static_taxilink_driver_proto_LocationList_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return Location.internal_static_taxilink_driver_proto_LocationList_fieldAccessorTable.ensureFieldAccessorsInitialized(LocationList.class, Builder.class);
            }

            private Builder() {
                this.locations_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.locations_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (Location.LocationList.alwaysUseFieldBuilders) {
                    this.getLocationsFieldBuilder();
                }

            }

            public Builder clear() {
                super.clear();
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    this.locationsBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return Location.internal_static_taxilink_driver_proto_LocationList_descriptor;
            }

            public LocationList getDefaultInstanceForType() {
                return LocationList.getDefaultInstance();
            }

            public LocationList build() {
                LocationList result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            public LocationList buildPartial() {
                LocationList result = new LocationList(this);
                int from_bitField0_ = this.bitField0_;
                if (this.locationsBuilder_ == null) {
                    if ((from_bitField0_ & 1) != 0) {
                        this.locations_ = Collections.unmodifiableList(this.locations_);
                        this.bitField0_ &= -2;
                    }

                    result.locations_ = this.locations_;
                } else {
                    result.locations_ = this.locationsBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
                if (other instanceof LocationList) {
                    return this.mergeFrom((LocationList) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(LocationList other) {
                if (other == LocationList.getDefaultInstance()) {
                    return this;
                } else {
                    if (this.locationsBuilder_ == null) {
                        if (!other.locations_.isEmpty()) {
                            if (this.locations_.isEmpty()) {
                                this.locations_ = other.locations_;
                                this.bitField0_ &= -2;
                            } else {
                                this.ensureLocationsIsMutable();
                                this.locations_.addAll(other.locations_);
                            }

                            this.onChanged();
                        }
                    } else if (!other.locations_.isEmpty()) {
                        if (this.locationsBuilder_.isEmpty()) {
                            this.locationsBuilder_.dispose();
                            this.locationsBuilder_ = null;
                            this.locations_ = other.locations_;
                            this.bitField0_ &= -2;
                            this.locationsBuilder_ = LocationList.alwaysUseFieldBuilders ? this.getLocationsFieldBuilder() : null;
                        } else {
                            this.locationsBuilder_.addAllMessages(other.locations_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                LocationList parsedMessage = null;

                try {
                    parsedMessage = LocationList.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (LocationList) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            private void ensureLocationsIsMutable() {
                if ((this.bitField0_ & 1) == 0) {
                    this.locations_ = new ArrayList<>(this.locations_);
                    this.bitField0_ |= 1;
                }

            }

            public List<LocationData> getLocationsList() {
                return this.locationsBuilder_ == null ? Collections.unmodifiableList(this.locations_) : this.locationsBuilder_.getMessageList();
            }

            public int getLocationsCount() {
                return this.locationsBuilder_ == null ? this.locations_.size() : this.locationsBuilder_.getCount();
            }

            public LocationData getLocations(int index) {
                return this.locationsBuilder_ == null ? this.locations_.get(index) : this.locationsBuilder_.getMessage(index);
            }

            public Builder setLocations(int index, LocationData value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.set(index, value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, value);
                }

                return this;
            }

            public Builder setLocations(int index, LocationData.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.set(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addLocations(LocationData value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.add(value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(value);
                }

                return this;
            }

            public Builder addLocations(int index, LocationData value) {
                if (this.locationsBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    this.ensureLocationsIsMutable();
                    this.locations_.add(index, value);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addLocations(LocationData.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.add(builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addLocations(int index, LocationData.Builder builderForValue) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.add(index, builderForValue.build());
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            public Builder addAllLocations(Iterable<? extends LocationData> values) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.locations_);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.addAllMessages(values);
                }

                return this;
            }

            public Builder clearLocations() {
                if (this.locationsBuilder_ == null) {
                    this.locations_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else {
                    this.locationsBuilder_.clear();
                }

                return this;
            }

            public Builder removeLocations(int index) {
                if (this.locationsBuilder_ == null) {
                    this.ensureLocationsIsMutable();
                    this.locations_.remove(index);
                    this.onChanged();
                } else {
                    this.locationsBuilder_.remove(index);
                }

                return this;
            }

            public LocationData.Builder getLocationsBuilder(int index) {
                return (LocationData.Builder) this.getLocationsFieldBuilder().getBuilder(index);
            }

            public LocationDataOrBuilder getLocationsOrBuilder(int index) {
                return this.locationsBuilder_ == null ? this.locations_.get(index) : this.locationsBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends LocationDataOrBuilder> getLocationsOrBuilderList() {
                return this.locationsBuilder_ != null ? this.locationsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.locations_);
            }

            public LocationData.Builder addLocationsBuilder() {
                return (LocationData.Builder) this.getLocationsFieldBuilder().addBuilder(LocationData.getDefaultInstance());
            }

            public LocationData.Builder addLocationsBuilder(int index) {
                return (LocationData.Builder) this.getLocationsFieldBuilder().addBuilder(index, LocationData.getDefaultInstance());
            }

            public List<LocationData.Builder> getLocationsBuilderList() {
                return this.getLocationsFieldBuilder().getBuilderList();
            }

            private RepeatedFieldBuilderV3<LocationData, LocationData.Builder, LocationDataOrBuilder> getLocationsFieldBuilder() {
                if (this.locationsBuilder_ == null) {
                    this.locationsBuilder_ = new RepeatedFieldBuilderV3<>(this.locations_, (bitField0_ & 1) != 0, this.getParentForChildren(), this.isClean());
                    this.locations_ = null;
                }

                return this.locationsBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public interface LocationListOrBuilder extends MessageOrBuilder {
        List<LocationData> getLocationsList();

        LocationData getLocations(int index);

        int getLocationsCount();

        List<? extends LocationDataOrBuilder> getLocationsOrBuilderList();

        LocationDataOrBuilder getLocationsOrBuilder(int index);
    }
}
