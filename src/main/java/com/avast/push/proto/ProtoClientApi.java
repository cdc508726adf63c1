/*
 * Defines protocol-buffer lite message types for a client API: a registration message with many
 * optional scalar and string fields, repeated strings and nested id/value entries, and a heartbeat
 * message that holds key/value entries whose key and value are both required, plus three enums
 * used as field values. Each message is produced in one of two ways: its static PARSER, whose
 * private constructor reads tags off a CodedInputStream, or its Builder, whose buildPartial copies
 * fields and translates the builder's presence bits into the message's own bit layout. Singular
 * fields record presence in an int bit field. Repeated lists are made read-only before a message
 * holds them. Serialized size is memoized, and writeTo computes it before writing.
 */
package com.avast.push.proto;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Serves only as a container for the static nested enums, messages and interfaces; it holds no
 * state of its own.
 */
public final class ProtoClientApi {

  /**
   * Wire values of the platform enum field (field 3 of RegistrationRequest); each constant's
   * number equals its position in declaration order, and the parser turns a read varint back into
   * a constant through forNumber.
   */
  public enum Platform implements Internal.EnumLite {
    UNKNOWN_PLATFORM(0, 0),
    ANDROID(1, 1),
    IOS(2, 2),
    WIN_DESKTOP(3, 3),
    OSX(4, 4),
    ;

    public final int getNumber() { return value; }

    /**
     * Returns null for any number outside 0..4, for example 7; the RegistrationRequest parser then
     * drops the value and leaves the field unset.
     */
    public static Platform forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PLATFORM;
        case 1: return ANDROID;
        case 2: return IOS;
        case 3: return WIN_DESKTOP;
        case 4: return OSX;
        default: return null;
      }
    }

    /**
     * Lookup in the shape the protobuf runtime expects for enum maps; it delegates to forNumber,
     * so it returns null for the same out-of-range numbers.
     */
    private static Internal.EnumLiteMap<Platform>
        internalValueMap =
          new Internal.EnumLiteMap<Platform>() {
            public Platform findValueByNumber(int number) {
              return Platform.forNumber(number);
            }
          };

    /**
     * Number written on the wire by writeEnum through getNumber.
     */
    private final int value;

    /**
     * The first argument is accepted but not stored; only the second becomes the wire number.
     */
    private Platform(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Wire values of the provider enum field (field 4 of RegistrationRequest); UNKNOWN_PROVIDER at 0
   * is also the value read back when the field is absent.
   */
  public enum Provider implements Internal.EnumLite {
    UNKNOWN_PROVIDER(0, 0),
    GCM(1, 1),
    APNS(2, 2),
    STRUPY(3, 3),
    ;

    public final int getNumber() { return value; }

    /**
     * Maps 0..3 to constants and anything else to null, which the parser treats as a value to
     * discard.
     */
    public static Provider forNumber(int value) {
      switch (value) {
        case 0: return UNKNOWN_PROVIDER;
        case 1: return GCM;
        case 2: return APNS;
        case 3: return STRUPY;
        default: return null;
      }
    }

    /**
     * Delegates to forNumber, so unknown numbers yield null here too.
     */
    private static Internal.EnumLiteMap<Provider>
        internalValueMap =
          new Internal.EnumLiteMap<Provider>() {
            public Provider findValueByNumber(int number) {
              return Provider.forNumber(number);
            }
          };

    private final int value;

    /**
     * Only the second argument is kept; it is the number getNumber returns.
     */
    private Provider(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Wire values of the update-mode field (field 11); SET at 0 is the default in initFields and in
   * the Builder, so an unset field reads as SET.
   */
  public enum UpdateMode implements Internal.EnumLite {
    SET(0, 0),
    ADD(1, 1),
    REMOVE(2, 2),
    ;

    public final int getNumber() { return value; }

    /**
     * Numbers outside 0..2 give null; for example an incoming 5 leaves updateMode_ at SET with its
     * has-bit clear.
     */
    public static UpdateMode forNumber(int value) {
      switch (value) {
        case 0: return SET;
        case 1: return ADD;
        case 2: return REMOVE;
        default: return null;
      }
    }

    /**
     * Same delegation to forNumber as the other enums.
     */
    private static Internal.EnumLiteMap<UpdateMode>
        internalValueMap =
          new Internal.EnumLiteMap<UpdateMode>() {
            public UpdateMode findValueByNumber(int number) {
              return UpdateMode.forNumber(number);
            }
          };

    private final int value;

    /**
     * The index argument is ignored; value is what goes on the wire.
     */
    private UpdateMode(int index, int value) {
      this.value = value;
    }
  }

  /**
   * Immutable message with eighteen singular fields whose presence is kept in bits 0x1 through
   * 0x20000 of bitField0, in declaration order, and four repeated fields (avastIds, tags,
   * extraTags, modules) that have no presence bits and count as present when non-empty.
   */
  public static final class RegistrationRequest extends
      GeneratedMessageLite implements
      RegistrationRequestOrBuilder {
    /**
     * Creates each message through the parsing constructor; parsePartialFrom itself does no
     * required-field check, while AbstractParser's parseFrom methods check isInitialized
     * afterwards, which is always true for this type.
     */
    public static Parser<RegistrationRequest> PARSER = new AbstractParser() {
      @Override
      public RegistrationRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new RegistrationRequest(input, extensionRegistry);
      }
    };

    /**
     * Called only from Builder.buildPartial, which afterwards assigns every field and the presence
     * bits directly on the result.
     */
    private RegistrationRequest(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    /**
     * Leaves every field at its Java default (null, 0, false) so the static initializer can run
     * initFields itself; used only for the default instance.
     */
    private RegistrationRequest(boolean noInit) {}

    /**
     * Shared instance with no presence bits set; Builder.mergeFrom recognises it by identity and
     * returns without copying.
     */
    private static final RegistrationRequest defaultInstance;
    public static RegistrationRequest getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields from the wire until the end tag; unknown fields go to the base class.
    private RegistrationRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Sets every field to its default first, so a field absent from the input still reads as its
      // default, for example getEnabled() returning true.
      initFields();
      // Local record of which repeated lists this constructor has replaced with fresh mutable
      // lists; its bits are separate from bitField0, so 0x20 here means avastIds, not country.
      int mutableBitField0 = 0;
      boolean done = false;
      try {
        while (!done) {
          // Each tag is the field number shifted left three bits plus the wire type: 10 is field 1
          // length-delimited (1*8+2), 24 is field 3 varint (3*8+0), 128 is field 16 varint;
          // readTag returns 0 at end of input, which ends the loop.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              // Message bits follow the order of singular fields, not field numbers, which is why
              // country (field 8) later takes 0x20 here while the Builder uses 0x80 for the same
              // field.
              bitField0 |= 0x00000001;
              // Strings are stored as raw ByteStrings; they are not decoded to String while
              // parsing.
              packageName_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              deviceToken_ = input.readBytes();
              break;
            }
            case 24: {
              // An unknown enum number makes forNumber return null; the read value is then
              // discarded, the has-bit stays clear and platform_ keeps UNKNOWN_PLATFORM.
              com.avast.push.proto.ProtoClientApi.Platform value = com.avast.push.proto.ProtoClientApi.Platform.forNumber(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000004;
                platform_ = value;
              }
              break;
            }
            case 32: {
              // Same rule as platform: an unknown provider number is read and dropped, leaving
              // UNKNOWN_PROVIDER and no has-bit.
              com.avast.push.proto.ProtoClientApi.Provider value = com.avast.push.proto.ProtoClientApi.Provider.forNumber(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000008;
                provider_ = value;
              }
              break;
            }
            case 40: {
              bitField0 |= 0x00000010;
              enabled_ = input.readBool();
              break;
            }
            case 50: {
              // The first element of a repeated field replaces the shared empty default with a new
              // ArrayList; later elements append to that same list.
              if ((mutableBitField0 & 0x00000020) != 0x00000020) {
                avastIds_ = new ArrayList<com.avast.push.proto.ProtoClientApi.AvastId>();
                mutableBitField0 |= 0x00000020;
              }
              // readMessage reads a length prefix and parses the nested AvastId with its own
              // PARSER; no required-field check is applied to it.
              avastIds_.add(input.readMessage(com.avast.push.proto.ProtoClientApi.AvastId.PARSER, extensionRegistry));
              break;
            }
            case 58: {
              if ((mutableBitField0 & 0x00000040) != 0x00000040) {
                // Each repeated string field gets its own LazyStringArrayList, which keeps the raw
                // bytes and converts an element to String only when it is read as text.
                tags_ = new LazyStringArrayList();
                mutableBitField0 |= 0x00000040;
              }
              tags_.add(input.readBytes());
              break;
            }
            case 66: {
              // Field 8 but bit 0x20: the sixth singular field in declaration order.
              bitField0 |= 0x00000020;
              country_ = input.readBytes();
              break;
            }
            case 72: {
              bitField0 |= 0x00000040;
              sdkVersion_ = input.readInt32();
              break;
            }
            case 82: {
              bitField0 |= 0x00000080;
              model_ = input.readBytes();
              break;
            }
            case 88: {
              // Unknown update-mode numbers are dropped as with the other enums, so the field
              // stays SET.
              com.avast.push.proto.ProtoClientApi.UpdateMode value = com.avast.push.proto.ProtoClientApi.UpdateMode.forNumber(input.readEnum());
              if (value != null) {
                bitField0 |= 0x00000100;
                updateMode_ = value;
              }
              break;
            }
            case 98: {
              bitField0 |= 0x00000200;
              sessionId_ = input.readBytes();
              break;
            }
            case 106: {
              // Mutable flag 0x1000 mirrors the Builder's bit for extraTags; in this local
              // variable it cannot clash with bitField0's 0x1000, which is timezoneOffset.
              if ((mutableBitField0 & 0x00001000) != 0x00001000) {
                extraTags_ = new LazyStringArrayList();
                mutableBitField0 |= 0x00001000;
              }
              extraTags_.add(input.readBytes());
              break;
            }
            case 112: {
              bitField0 |= 0x00000400;
              priority_ = input.readInt32();
              break;
            }
            case 120: {
              bitField0 |= 0x00000800;
              test_ = input.readBool();
              break;
            }
            // Its place among the cases has no effect; Java takes the default only when no label
            // matches, so tags 128 to 176 below are still reached. parseUnknownField returns false
            // on an end-group tag, which stops the loop.
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // From field 16 on the tag needs two varint bytes on the wire, since 16*8 = 128 no
            // longer fits in seven bits.
            case 128: {
              bitField0 |= 0x00001000;
              timezoneOffset_ = input.readInt32();
              break;
            }
            case 138: {
              bitField0 |= 0x00002000;
              productId_ = input.readBytes();
              break;
            }
            case 146: {
              bitField0 |= 0x00004000;
              language_ = input.readBytes();
              break;
            }
            case 154: {
              // Modules use mutable flag 0x40000, matching the Builder's bit for the same list.
              if ((mutableBitField0 & 0x00040000) != 0x00040000) {
                modules_ = new LazyStringArrayList();
                mutableBitField0 |= 0x00040000;
              }
              modules_.add(input.readBytes());
              break;
            }
            case 160: {
              bitField0 |= 0x00008000;
              newInstall_ = input.readBool();
              break;
            }
            case 170: {
              bitField0 |= 0x00010000;
              appVersionName_ = input.readBytes();
              break;
            }
            case 176: {
              bitField0 |= 0x00020000;
              appVersionCode_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching this partly filled object lets Builder.mergeFrom(CodedInputStream) keep the
        // fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are rewrapped so the constructor's checked exception is always
        // InvalidProtocolBufferException, with the partial message attached in the same way.
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so each list this constructor allocated is wrapped
        // read-only before the message, finished or not, leaves the constructor; lists still at
        // their empty defaults are left as they are.
        if ((mutableBitField0 & 0x00040000) == 0x00040000) {
          modules_ = new UnmodifiableLazyStringList(modules_);
        }
        if ((mutableBitField0 & 0x00000020) == 0x00000020) {
          avastIds_ = Collections.unmodifiableList(avastIds_);
        }
        if ((mutableBitField0 & 0x00000040) == 0x00000040) {
          tags_ = new UnmodifiableLazyStringList(tags_);
        }
        if ((mutableBitField0 & 0x00001000) == 0x00001000) {
          extraTags_ = new UnmodifiableLazyStringList(extraTags_);
        }
        // Freezes extension state held by the base class as the last step of construction.
        makeExtensionsImmutable();
      }
    }

    /**
     * Presence bits of the built message; only the parsing constructor and Builder.buildPartial
     * assign it, so a message's presence never changes afterwards.
     */
    private int bitField0;
    /**
     * Holds either a String (set through the Builder) or a ByteString (from parsing);
     * getPackageNameBytes normalises it.
     */
    private java.lang.Object packageName_;
    public boolean hasPackageName() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    /**
     * Converts a String to UTF-8 once and stores the ByteString back in the field, so later calls
     * and writeTo reuse it; a value that came from parsing is already a ByteString and is returned
     * unchanged.
     */
    public com.google.protobuf.ByteString
        getPackageNameBytes() {
      java.lang.Object ref = packageName_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        packageName_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Field 2, with the same String-or-ByteString storage and caching getter as packageName.
     */
    private java.lang.Object deviceToken_;
    public boolean hasDeviceToken() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString
        getDeviceTokenBytes() {
      java.lang.Object ref = deviceToken_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        deviceToken_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Never null: initFields starts it at UNKNOWN_PLATFORM and both parser and Builder refuse
     * null, so writeTo's getNumber call always has an object.
     */
    private com.avast.push.proto.ProtoClientApi.Platform platform_;
    public boolean hasPlatform() {
      return ((bitField0 & 0x00000004) == 0x00000004);
    }
    public com.avast.push.proto.ProtoClientApi.Platform getPlatform() {
      return platform_;
    }

    private com.avast.push.proto.ProtoClientApi.Provider provider_;
    public boolean hasProvider() {
      return ((bitField0 & 0x00000008) == 0x00000008);
    }
    public com.avast.push.proto.ProtoClientApi.Provider getProvider() {
      return provider_;
    }

    /**
     * Defaults to true rather than false, both in initFields and in the Builder, so an unset field
     * reads as enabled.
     */
    private boolean enabled_;
    public boolean hasEnabled() {
      return ((bitField0 & 0x00000010) == 0x00000010);
    }
    public boolean getEnabled() {
      return enabled_;
    }

    /**
     * Repeated nested messages with no presence bit; empty means absent. After parsing or building
     * it is either a read-only wrapper or the shared empty list.
     */
    private java.util.List<com.avast.push.proto.ProtoClientApi.AvastId> avastIds_;

    private com.google.protobuf.LazyStringList tags_;
    /**
     * Returns the internal list itself, not a copy; whenever it was filled by parsing or
     * buildPartial it is a read-only wrapper.
     */
    public java.util.List<java.lang.String>
        getTagsList() {
      return tags_;
    }

    /**
     * Field 8; presence bit 0x20 in the message, 0x80 in the Builder.
     */
    private java.lang.Object country_;
    public boolean hasCountry() {
      return ((bitField0 & 0x00000020) == 0x00000020);
    }
    /**
     * Same String-to-ByteString caching as getPackageNameBytes.
     */
    public com.google.protobuf.ByteString
        getCountryBytes() {
      java.lang.Object ref = country_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        country_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Written as an int32 varint, so a negative value costs ten bytes on the wire.
     */
    private int sdkVersion_;
    public boolean hasSdkVersion() {
      return ((bitField0 & 0x00000040) == 0x00000040);
    }
    public int getSdkVersion() {
      return sdkVersion_;
    }

    /**
     * Field 10, presence bit 0x80 here and 0x200 in the Builder.
     */
    private java.lang.Object model_;
    public boolean hasModel() {
      return ((bitField0 & 0x00000080) == 0x00000080);
    }
    public com.google.protobuf.ByteString
        getModelBytes() {
      java.lang.Object ref = model_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        model_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private com.avast.push.proto.ProtoClientApi.UpdateMode updateMode_;
    public boolean hasUpdateMode() {
      return ((bitField0 & 0x00000100) == 0x00000100);
    }
    public com.avast.push.proto.ProtoClientApi.UpdateMode getUpdateMode() {
      return updateMode_;
    }

    /**
     * Field 12, presence bit 0x200 here and 0x800 in the Builder.
     */
    private java.lang.Object sessionId_;
    public boolean hasSessionId() {
      return ((bitField0 & 0x00000200) == 0x00000200);
    }
    public com.google.protobuf.ByteString
        getSessionIdBytes() {
      java.lang.Object ref = sessionId_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        sessionId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    /**
     * Repeated string field 13; like tags it has no presence bit and is written once per element.
     */
    private com.google.protobuf.LazyStringList extraTags_;
    public java.util.List<java.lang.String>
        getExtraTagsList() {
      return extraTags_;
    }

    /**
     * Field 14, presence bit 0x400; 0x2000 in the Builder.
     */
    private int priority_;
    public boolean hasPriority() {
      return ((bitField0 & 0x00000400) == 0x00000400);
    }
    public int getPriority() {
      return priority_;
    }

    private boolean test_;
    public boolean hasTest() {
      return ((bitField0 & 0x00000800) == 0x00000800);
    }
    public boolean getTest() {
      return test_;
    }

    /**
     * Field 16; its tag is two bytes on the wire, and negative values take ten bytes as varints.
     */
    private int timezoneOffset_;

    public boolean hasTimezoneOffset() {
      return ((bitField0 & 0x00001000) == 0x00001000);
    }

    public int getTimezoneOffset() {
      return timezoneOffset_;
    }

    /**
     * Field 17, presence bit 0x2000 here and 0x10000 in the Builder.
     */
    private Object productId_;

    public boolean hasProductId() {
      return ((bitField0 & 0x00002000) == 0x00002000);
    }

    public ByteString getProductIdBytes() {
      Object ref = productId_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        productId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 18, presence bit 0x4000 here and 0x20000 in the Builder.
     */
    private Object language_;

    public boolean hasLanguage() {
      return ((bitField0 & 0x00004000) == 0x00004000);
    }

    public ByteString getLanguageBytes() {
      Object ref = language_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        language_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Repeated string field 19, the only repeated field with a two-byte tag, which
     * getSerializedSize accounts for.
     */
    private LazyStringList modules_;

    public List<String> getModulesList() {
      return modules_;
    }

    private boolean newInstall_;

    public boolean hasNewInstall() {
      return ((bitField0 & 0x00008000) == 0x00008000);
    }

    public boolean getNewInstall() {
      return newInstall_;
    }

    /**
     * Field 21, presence bit 0x10000 here and 0x100000 in the Builder.
     */
    private Object appVersionName_;

    public boolean hasAppVersionName() {
      return ((bitField0 & 0x00010000) == 0x00010000);
    }

    public ByteString getAppVersionNameBytes() {
      Object ref = appVersionName_;
      if (ref instanceof String) {
        ByteString b = ByteString.copyFromUtf8((String) ref);
        appVersionName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * Field 22, presence bit 0x20000 here and 0x200000 in the Builder.
     */
    private int appVersionCode_;

    public boolean hasAppVersionCode() {
      return ((bitField0 & 0x00020000) == 0x00020000);
    }

    public int getAppVersionCode() {
      return appVersionCode_;
    }

    /**
     * Defaults shared by the parser and the default instance: empty strings, zeros, false except
     * enabled which is true, the first constant of each enum and empty lists. It does not touch
     * bitField0, so none of these defaults counts as present.
     */
    private void initFields() {
      packageName_ = "";
      deviceToken_ = "";
      platform_ = com.avast.push.proto.ProtoClientApi.Platform.UNKNOWN_PLATFORM;
      provider_ = com.avast.push.proto.ProtoClientApi.Provider.UNKNOWN_PROVIDER;
      enabled_ = true;
      avastIds_ = java.util.Collections.emptyList();
      tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      country_ = "";
      sdkVersion_ = 0;
      model_ = "";
      updateMode_ = com.avast.push.proto.ProtoClientApi.UpdateMode.SET;
      sessionId_ = "";
      extraTags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      priority_ = 0;
      test_ = false;
      timezoneOffset_ = 0;
      productId_ = "";
      language_ = "";
      modules_ = LazyStringArrayList.EMPTY;
      newInstall_ = false;
      appVersionName_ = "";
      appVersionCode_ = 0;
    }
    /**
     * -1 means not yet computed, 1 true, 0 false; this type has no required fields, so the check
     * always resolves to true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches sizes first; writeMessage for avastIds needs each nested message's
      // size for its length prefix, and computing the outer size fills those caches.
      getSerializedSize();
      // Only fields whose has-bit is set are written, in ascending field-number order; a field set
      // through the Builder to its default, such as setSdkVersion(0), is still written.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getPackageNameBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getDeviceTokenBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        output.writeEnum(3, platform_.getNumber());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        output.writeEnum(4, provider_.getNumber());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        output.writeBool(5, enabled_);
      }
      // Repeated fields are written element by element, one tag per element, in list order and
      // without packing.
      for (int i = 0; i < avastIds_.size(); i++) {
        output.writeMessage(6, avastIds_.get(i));
      }
      for (int i = 0; i < tags_.size(); i++) {
        output.writeBytes(7, tags_.getByteString(i));
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        output.writeBytes(8, getCountryBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        output.writeInt32(9, sdkVersion_);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        output.writeBytes(10, getModelBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        output.writeEnum(11, updateMode_.getNumber());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        output.writeBytes(12, getSessionIdBytes());
      }
      for (int i = 0; i < extraTags_.size(); i++) {
        output.writeBytes(13, extraTags_.getByteString(i));
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        output.writeInt32(14, priority_);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        output.writeBool(15, test_);
      }
      if ((bitField0 & 0x00001000) == 0x00001000) {
        output.writeInt32(16, timezoneOffset_);
      }
      if ((bitField0 & 0x00002000) == 0x00002000) {
        output.writeBytes(17, getProductIdBytes());
      }
      if ((bitField0 & 0x00004000) == 0x00004000) {
        output.writeBytes(18, getLanguageBytes());
      }
      for (int i = 0; i < modules_.size(); i++) {
        output.writeBytes(19, modules_.getByteString(i));
      }
      if ((bitField0 & 0x00008000) == 0x00008000) {
        output.writeBool(20, newInstall_);
      }
      if ((bitField0 & 0x00010000) == 0x00010000) {
        output.writeBytes(21, getAppVersionNameBytes());
      }
      if ((bitField0 & 0x00020000) == 0x00020000) {
        output.writeInt32(22, appVersionCode_);
      }
    }

    /**
     * -1 until first computed; the cached value stays valid because the fields do not change after
     * construction, only the cached String or ByteString form of a string does.
     */
    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each present string costs tag plus length varint plus UTF-8 bytes; for packageName "ab"
      // that is 1 + 1 + 2 = 4 bytes.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getPackageNameBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getDeviceTokenBytes());
      }
      if (((bitField0 & 0x00000004) == 0x00000004)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(3, platform_.getNumber());
      }
      if (((bitField0 & 0x00000008) == 0x00000008)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(4, provider_.getNumber());
      }
      if (((bitField0 & 0x00000010) == 0x00000010)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(5, enabled_);
      }
      // Each AvastId adds its tag byte, a length varint and its own memoized size.
      for (int i = 0; i < avastIds_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(6, avastIds_.get(i));
      }
      {
        // The payload of each string (length varint plus bytes) is summed first; tag bytes are
        // added separately below.
        int dataSize = 0;
        for (int i = 0; i < tags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(tags_.getByteString(i));
        }
        size += dataSize;
        // Field 7's tag byte 58 fits in one byte, so one byte per element is added; tags ["ab"]
        // gives 3 + 1 = 4 bytes.
        size += 1 * getTagsList().size();
      }
      if (((bitField0 & 0x00000020) == 0x00000020)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(8, getCountryBytes());
      }
      if (((bitField0 & 0x00000040) == 0x00000040)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(9, sdkVersion_);
      }
      if (((bitField0 & 0x00000080) == 0x00000080)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(10, getModelBytes());
      }
      if (((bitField0 & 0x00000100) == 0x00000100)) {
        size += com.google.protobuf.CodedOutputStream
          .computeEnumSize(11, updateMode_.getNumber());
      }
      if (((bitField0 & 0x00000200) == 0x00000200)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(12, getSessionIdBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < extraTags_.size(); i++) {
          dataSize += com.google.protobuf.CodedOutputStream
            .computeBytesSizeNoTag(extraTags_.getByteString(i));
        }
        size += dataSize;
        // Tag 106 for field 13 is still below 128, so one tag byte per element, as for tags.
        size += 1 * getExtraTagsList().size();
      }
      if (((bitField0 & 0x00000400) == 0x00000400)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(14, priority_);
      }
      if (((bitField0 & 0x00000800) == 0x00000800)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(15, test_);
      }
      // Field 16 has a two-byte tag and negatives are sign-extended to ten varint bytes, so
      // timezoneOffset -60 costs 2 + 10 = 12 bytes while 60 costs 2 + 1 = 3.
      if ((bitField0 & 0x00001000) == 0x00001000) {
        size += CodedOutputStream.computeInt32Size(16, timezoneOffset_);
      }
      if ((bitField0 & 0x00002000) == 0x00002000) {
        size += CodedOutputStream.computeBytesSize(17, getProductIdBytes());
      }
      if ((bitField0 & 0x00004000) == 0x00004000) {
        size += CodedOutputStream.computeBytesSize(18, getLanguageBytes());
      }
      {
        int dataSize = 0;
        for (int i = 0; i < modules_.size(); i++) {
          dataSize += CodedOutputStream.computeBytesSizeNoTag(modules_.getByteString(i));
        }
        size += dataSize;
        // Field 19's tag 154 needs two varint bytes, so two bytes per element are added; modules
        // ["x"] gives (1 + 1) + 2 = 4.
        size += 2 * modules_.size();
      }
      if ((bitField0 & 0x00008000) == 0x00008000) {
        size += CodedOutputStream.computeBoolSize(20, newInstall_);
      }
      if ((bitField0 & 0x00010000) == 0x00010000) {
        size += CodedOutputStream.computeBytesSize(21, getAppVersionNameBytes());
      }
      if ((bitField0 & 0x00020000) == 0x00020000) {
        size += CodedOutputStream.computeInt32Size(22, appVersionCode_);
      }
      memoizedSerializedSize = size;
      return size;
    }

    /**
     * Delegates to the base class, whose return value Java serialization writes in place of this
     * object.
     */
    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Reads the whole stream as one message through PARSER; AbstractParser then runs the
     * isInitialized check before returning.
     */
    public static com.avast.push.proto.ProtoClientApi.RegistrationRequest parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    /**
     * Each call makes a new, independent Builder that starts from defaults with no bits set.
     */
    public static com.avast.push.proto.ProtoClientApi.RegistrationRequest.Builder newBuilder() { return Builder.create(); }

    public RegistrationRequest getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    /**
     * Copies only the prototype's present fields and non-empty lists; the default instance as
     * prototype leaves the builder empty.
     */
    public static Builder newBuilder(RegistrationRequest prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    /**
     * Mutable counterpart whose bitField0_ has its own layout: every singular field and each
     * repeated list's mutable flag get a bit in declaration order, so country is 0x80 here but
     * 0x20 in the message; buildPartial maps between the two.
     */
    public static final class Builder extends
        GeneratedMessageLite.Builder<RegistrationRequest, Builder>
        implements
        com.avast.push.proto.ProtoClientApi.RegistrationRequestOrBuilder {
      /**
       * The hook it calls has an empty body, so construction only runs the field initializers.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public RegistrationRequest getDefaultInstanceForType() {
        return RegistrationRequest.getDefaultInstance();
      }

      /**
       * Goes through buildPartial, which also makes this builder's filled lists read-only and
       * clears their mutable bits; the next add on either builder then copies the list first, so
       * the two stay independent.
       */
      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * The initialization check cannot fail for this type, because the message's isInitialized
       * always returns true.
       */
      public com.avast.push.proto.ProtoClientApi.RegistrationRequest build() {
        com.avast.push.proto.ProtoClientApi.RegistrationRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies every field to the result whether or not its bit is set, and sets a result bit only
       * where the builder bit is set; for example builder bit 0x200 (model) becomes message bit
       * 0x80.
       */
      public com.avast.push.proto.ProtoClientApi.RegistrationRequest buildPartial() {
        com.avast.push.proto.ProtoClientApi.RegistrationRequest result = new com.avast.push.proto.ProtoClientApi.RegistrationRequest(this);
        // Presence tests read this snapshot; the list steps below clear mutable bits in bitField0_
        // itself, and those bits never overlap presence bits.
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.packageName_ = packageName_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.deviceToken_ = deviceToken_;
        if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
          to_bitField0_ |= 0x00000004;
        }
        result.platform_ = platform_;
        if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
          to_bitField0_ |= 0x00000008;
        }
        result.provider_ = provider_;
        if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
          to_bitField0_ |= 0x00000010;
        }
        result.enabled_ = enabled_;
        // A list this builder filled is wrapped read-only and handed to the result by reference;
        // clearing the mutable bit makes any later add here copy first instead of changing the
        // built message.
        if (((bitField0_ & 0x00000020) == 0x00000020)) {
          avastIds_ = java.util.Collections.unmodifiableList(avastIds_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        result.avastIds_ = avastIds_;
        if (((bitField0_ & 0x00000040) == 0x00000040)) {
          tags_ = new com.google.protobuf.UnmodifiableLazyStringList(
              tags_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        result.tags_ = tags_;
        if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
          to_bitField0_ |= 0x00000020;
        }
        result.country_ = country_;
        if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
          to_bitField0_ |= 0x00000040;
        }
        result.sdkVersion_ = sdkVersion_;
        if (((from_bitField0_ & 0x00000200) == 0x00000200)) {
          to_bitField0_ |= 0x00000080;
        }
        result.model_ = model_;
        if (((from_bitField0_ & 0x00000400) == 0x00000400)) {
          to_bitField0_ |= 0x00000100;
        }
        result.updateMode_ = updateMode_;
        if (((from_bitField0_ & 0x00000800) == 0x00000800)) {
          to_bitField0_ |= 0x00000200;
        }
        result.sessionId_ = sessionId_;
        // extraTags' mutable flag 0x1000 sits in the builder layout where the message layout would
        // have timezoneOffset; only the builder's own bit is tested here.
        if (((bitField0_ & 0x00001000) == 0x00001000)) {
          extraTags_ = new com.google.protobuf.UnmodifiableLazyStringList(
              extraTags_);
          bitField0_ = (bitField0_ & ~0x00001000);
        }
        result.extraTags_ = extraTags_;
        if (((from_bitField0_ & 0x00002000) == 0x00002000)) {
          to_bitField0_ |= 0x00000400;
        }
        result.priority_ = priority_;
        if (((from_bitField0_ & 0x00004000) == 0x00004000)) {
          to_bitField0_ |= 0x00000800;
        }
        result.test_ = test_;
        if (((from_bitField0_ & 0x00008000) == 0x00008000)) {
          to_bitField0_ |= 0x00001000;
        }
        result.timezoneOffset_ = timezoneOffset_;
        if (((from_bitField0_ & 0x00010000) == 0x00010000)) {
          to_bitField0_ |= 0x00002000;
        }
        result.productId_ = productId_;
        if (((from_bitField0_ & 0x00020000) == 0x00020000)) {
          to_bitField0_ |= 0x00004000;
        }
        result.language_ = language_;
        // Same hand-over for modules, using mutable bit 0x40000.
        if ((bitField0_ & 0x00040000) == 0x00040000) {
          modules_ = new UnmodifiableLazyStringList(modules_);
          bitField0_ = (bitField0_ & ~0x00040000);
        }
        result.modules_ = modules_;
        if (((from_bitField0_ & 0x00080000) == 0x00080000)) {
          to_bitField0_ |= 0x00008000;
        }
        result.newInstall_ = newInstall_;
        if (((from_bitField0_ & 0x00100000) == 0x00100000)) {
          to_bitField0_ |= 0x00010000;
        }
        result.appVersionName_ = appVersionName_;
        if (((from_bitField0_ & 0x00200000) == 0x00200000)) {
          to_bitField0_ |= 0x00020000;
        }
        result.appVersionCode_ = appVersionCode_;
        // Replaces the result's bits in one assignment; 0 means no singular field is present.
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Singular fields present in other overwrite this builder's values; string fields are copied
       * as stored (String or ByteString) with the builder bit set directly, the rest go through
       * their setters.
       */
      public Builder mergeFrom(com.avast.push.proto.ProtoClientApi.RegistrationRequest other) {
        if (other == com.avast.push.proto.ProtoClientApi.RegistrationRequest.getDefaultInstance()) return this;
        if (other.hasPackageName()) {
          bitField0_ |= 0x00000001;
          packageName_ = other.packageName_;
        }
        if (other.hasDeviceToken()) {
          bitField0_ |= 0x00000002;
          deviceToken_ = other.deviceToken_;
        }
        if (other.hasPlatform()) {
          setPlatform(other.getPlatform());
        }
        if (other.hasProvider()) {
          setProvider(other.getProvider());
        }
        if (other.hasEnabled()) {
          setEnabled(other.getEnabled());
        }
        // Repeated lists are appended, not replaced. When this builder's list is empty it adopts
        // other's read-only list without copying and clears the mutable bit; for example empty
        // tags merged with [a, b] shares that list, and a later addAllTags([c]) first copies it
        // into a new list [a, b, c].
        if (!other.avastIds_.isEmpty()) {
          if (avastIds_.isEmpty()) {
            avastIds_ = other.avastIds_;
            bitField0_ = (bitField0_ & ~0x00000020);
          } else {
            ensureAvastIdsIsMutable();
            avastIds_.addAll(other.avastIds_);
          }

        }
        if (!other.tags_.isEmpty()) {
          if (tags_.isEmpty()) {
            tags_ = other.tags_;
            bitField0_ = (bitField0_ & ~0x00000040);
          } else {
            ensureTagsIsMutable();
            tags_.addAll(other.tags_);
          }

        }
        if (other.hasCountry()) {
          // Builder bit 0x80 for country, while other.hasCountry() reads message bit 0x20.
          bitField0_ |= 0x00000080;
          country_ = other.country_;
        }
        if (other.hasSdkVersion()) {
          setSdkVersion(other.getSdkVersion());
        }
        if (other.hasModel()) {
          bitField0_ |= 0x00000200;
          model_ = other.model_;
        }
        if (other.hasUpdateMode()) {
          setUpdateMode(other.getUpdateMode());
        }
        if (other.hasSessionId()) {
          bitField0_ |= 0x00000800;
          sessionId_ = other.sessionId_;
        }
        if (!other.extraTags_.isEmpty()) {
          if (extraTags_.isEmpty()) {
            extraTags_ = other.extraTags_;
            bitField0_ = (bitField0_ & ~0x00001000);
          } else {
            ensureExtraTagsIsMutable();
            extraTags_.addAll(other.extraTags_);
          }

        }
        if (other.hasPriority()) {
          setPriority(other.getPriority());
        }
        if (other.hasTest()) {
          setTest(other.getTest());
        }
        if (other.hasTimezoneOffset()) {
          setTimezoneOffset(other.getTimezoneOffset());
        }
        if (other.hasProductId()) {
          bitField0_ |= 0x00010000;
          productId_ = other.productId_;
        }
        if (other.hasLanguage()) {
          bitField0_ |= 0x00020000;
          language_ = other.language_;
        }
        // Same append-or-adopt rule for modules as for tags.
        if (!other.modules_.isEmpty()) {
          if (modules_.isEmpty()) {
            modules_ = other.modules_;
            bitField0_ = (bitField0_ & ~0x00040000);
          } else {
            ensureModulesIsMutable();
            modules_.addAll(other.modules_);
          }
        }
        if (other.hasNewInstall()) {
          setNewInstall(other.getNewInstall());
        }
        if (other.hasAppVersionName()) {
          bitField0_ |= 0x00100000;
          appVersionName_ = other.appVersionName_;
        }
        if (other.hasAppVersionCode()) {
          setAppVersionCode(other.getAppVersionCode());
        }
        return this;
      }

      /**
       * No required fields, so always true.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a whole message and merges it in. On a parse error the partly read message attached
       * to the exception is merged in the finally block before the exception propagates, so fields
       * read before the error stay in this builder.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.avast.push.proto.ProtoClientApi.RegistrationRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.push.proto.ProtoClientApi.RegistrationRequest) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit layout described on the class: presence bits for singular fields plus mutable flags
       * 0x20, 0x40, 0x1000 and 0x40000 for the four lists.
       */
      private int bitField0_;

      /**
       * Holds a String when set here, or a ByteString when merged from a parsed message;
       * buildPartial copies whichever it holds.
       */
      private java.lang.Object packageName_ = "";
      public Builder setPackageName(
          java.lang.String value) {
        // Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        packageName_ = value;

        return this;
      }

      private java.lang.Object deviceToken_ = "";
      public Builder setDeviceToken(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        deviceToken_ = value;

        return this;
      }

      private com.avast.push.proto.ProtoClientApi.Platform platform_ = com.avast.push.proto.ProtoClientApi.Platform.UNKNOWN_PLATFORM;
      public Builder setPlatform(com.avast.push.proto.ProtoClientApi.Platform value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000004;
        platform_ = value;

        return this;
      }

      private com.avast.push.proto.ProtoClientApi.Provider provider_ = com.avast.push.proto.ProtoClientApi.Provider.UNKNOWN_PROVIDER;
      public Builder setProvider(com.avast.push.proto.ProtoClientApi.Provider value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00000008;
        provider_ = value;

        return this;
      }

      /**
       * Starts at true to match the message default from initFields.
       */
      private boolean enabled_ = true;
      public Builder setEnabled(boolean value) {
        bitField0_ |= 0x00000010;
        enabled_ = value;

        return this;
      }

      private java.util.List<com.avast.push.proto.ProtoClientApi.AvastId> avastIds_ =
        java.util.Collections.emptyList();
      /**
       * Copies the current list into a new ArrayList the first time a change is needed after the
       * list was shared or frozen, then marks it mutable so later additions skip the copy.
       */
      private void ensureAvastIdsIsMutable() {
        if (!((bitField0_ & 0x00000020) == 0x00000020)) {
          avastIds_ = new java.util.ArrayList<com.avast.push.proto.ProtoClientApi.AvastId>(avastIds_);
          bitField0_ |= 0x00000020;
         }
      }
      /**
       * Makes the list private to this builder before appending, so a list shared with a built
       * message or another builder is never changed.
       */
      public Builder addAllAvastIds(
          java.lang.Iterable<? extends com.avast.push.proto.ProtoClientApi.AvastId> values) {
        ensureAvastIdsIsMutable();
        GeneratedMessageLite.Builder.addAll(
            values, avastIds_);

        return this;
      }

      /**
       * Starts as the shared empty list; ensureTagsIsMutable replaces it before the first
       * addition.
       */
      private com.google.protobuf.LazyStringList tags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureTagsIsMutable() {
        if (!((bitField0_ & 0x00000040) == 0x00000040)) {
          tags_ = new com.google.protobuf.LazyStringArrayList(tags_);
          bitField0_ |= 0x00000040;
         }
      }
      public Builder addAllTags(
          java.lang.Iterable<java.lang.String> values) {
        ensureTagsIsMutable();
        GeneratedMessageLite.Builder.addAll(
            values, tags_);

        return this;
      }

      private java.lang.Object country_ = "";
      public Builder setCountry(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000080;
        country_ = value;

        return this;
      }

      /**
       * Builder bit 0x100, which buildPartial turns into message bit 0x40.
       */
      private int sdkVersion_ ;
      public Builder setSdkVersion(int value) {
        bitField0_ |= 0x00000100;
        sdkVersion_ = value;

        return this;
      }

      private java.lang.Object model_ = "";
      public Builder setModel(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000200;
        model_ = value;

        return this;
      }

      /**
       * Starts at SET to match the message default.
       */
      private com.avast.push.proto.ProtoClientApi.UpdateMode updateMode_ = com.avast.push.proto.ProtoClientApi.UpdateMode.SET;
      public Builder setUpdateMode(com.avast.push.proto.ProtoClientApi.UpdateMode value) {
        if (value == null) {
          throw new NullPointerException();
        }
        // Builder bit 0x400 becomes message bit 0x100 in buildPartial.
        bitField0_ |= 0x00000400;
        updateMode_ = value;

        return this;
      }

      private java.lang.Object sessionId_ = "";
      public Builder setSessionId(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000800;
        sessionId_ = value;

        return this;
      }

      /**
       * Mutable flag 0x1000 marks it as private to this builder.
       */
      private com.google.protobuf.LazyStringList extraTags_ = com.google.protobuf.LazyStringArrayList.EMPTY;
      private void ensureExtraTagsIsMutable() {
        if (!((bitField0_ & 0x00001000) == 0x00001000)) {
          extraTags_ = new com.google.protobuf.LazyStringArrayList(extraTags_);
          bitField0_ |= 0x00001000;
         }
      }
      public Builder addAllExtraTags(
          java.lang.Iterable<java.lang.String> values) {
        ensureExtraTagsIsMutable();
        GeneratedMessageLite.Builder.addAll(
            values, extraTags_);

        return this;
      }

      private int priority_ ;
      public Builder setPriority(int value) {
        // Builder bit 0x2000 becomes message bit 0x400.
        bitField0_ |= 0x00002000;
        priority_ = value;

        return this;
      }

      private boolean test_ ;
      public Builder setTest(boolean value) {
        bitField0_ |= 0x00004000;
        test_ = value;

        return this;
      }

      private int timezoneOffset_;

      public Builder setTimezoneOffset(int value) {
        // Builder bit 0x8000 becomes message bit 0x1000.
        bitField0_ |= 0x00008000;
        timezoneOffset_ = value;
        return this;
      }

      private Object productId_ = "";

      public Builder setProductId(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00010000;
        productId_ = value;
        return this;
      }

      private Object language_ = "";

      public Builder setLanguage(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00020000;
        language_ = value;
        return this;
      }

      private LazyStringList modules_ = LazyStringArrayList.EMPTY;

      /**
       * Same copy-on-first-write rule as the other list fields, with flag 0x40000.
       */
      private void ensureModulesIsMutable() {
        if ((bitField0_ & 0x00040000) != 0x00040000) {
          modules_ = new LazyStringArrayList(modules_);
          bitField0_ |= 0x00040000;
        }
      }

      public Builder addAllModules(Iterable<String> values) {
        ensureModulesIsMutable();
        GeneratedMessageLite.Builder.addAll(values, modules_);
        return this;
      }

      private boolean newInstall_;

      public Builder setNewInstall(boolean value) {
        // Builder bit 0x80000 becomes message bit 0x8000.
        bitField0_ |= 0x00080000;
        newInstall_ = value;
        return this;
      }

      private Object appVersionName_ = "";

      public Builder setAppVersionName(String value) {
        if (value == null) {
          throw new NullPointerException();
        }
        bitField0_ |= 0x00100000;
        appVersionName_ = value;
        return this;
      }

      private int appVersionCode_;

      public Builder setAppVersionCode(int value) {
        // Builder bit 0x200000, the highest in the layout, becomes message bit 0x20000.
        bitField0_ |= 0x00200000;
        appVersionCode_ = value;
        return this;
      }
    }

    static {
      // Builds the shared default with the non-initialising constructor and then fills in the
      // defaults; bitField0 stays 0, so nothing is present and every list is the shared empty
      // list.
      defaultInstance = new RegistrationRequest(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Marker extending MessageLiteOrBuilder with no methods of its own; both the message and its
   * Builder implement it.
   */
  public interface RegistrationRequestOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Nested message with an optional int32 id (field 1) and an optional string value (field 2);
   * RegistrationRequest holds these in its repeated avastIds field.
   */
  public static final class AvastId extends
      GeneratedMessageLite implements
      AvastIdOrBuilder {
    /**
     * Creates instances through the parsing constructor; isInitialized is always true, so
     * parseFrom's check never rejects one.
     */
    public static Parser<AvastId> PARSER = new AbstractParser() {
      @Override
      public AvastId parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AvastId(input, extensionRegistry);
      }
    };

    /**
     * Used only by Builder.buildPartial, which then sets both fields and the bits.
     */
    private AvastId(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private AvastId(boolean noInit) {}

    private static final AvastId defaultInstance;
    public static AvastId getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields from the wire until the end tag; unknown fields go to the base class.
    private AvastId(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Both fields start at their defaults (0 and empty string) before any tag is read.
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 8 is field 1 as varint (1*8+0) and 18 is field 2 length-delimited (2*8+2); any
            // other tag goes to parseUnknownField.
            case 8: {
              bitField0 |= 0x00000001;
              id_ = input.readInt32();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // There are no repeated fields here, so only the base-class extension state is frozen.
        makeExtensionsImmutable();
      }
    }

    /**
     * Bit 0x1 marks id, 0x2 marks value; the Builder uses the same two bits.
     */
    private int bitField0;
    private int id_;
    public boolean hasId() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public int getId() {
      return id_;
    }

    /**
     * String from the Builder or ByteString from parsing; getValueBytes caches the UTF-8 form.
     */
    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString
        getValueBytes() {
      java.lang.Object ref = value_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        value_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      id_ = 0;
      value_ = "";
    }
    /**
     * No required fields, so this always settles on 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache before writing, as in RegistrationRequest.writeTo.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeInt32(1, id_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: id 5 and value "ab" give 1 + 1 bytes for the id and 1 + 1 + 2 for the value, 6
      // bytes in all.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(1, id_);
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Reads the whole stream as one AvastId; the subsequent initialization check always passes.
     */
    public static com.avast.push.proto.ProtoClientApi.AvastId parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.avast.push.proto.ProtoClientApi.AvastId.Builder newBuilder() { return Builder.create(); }

    public AvastId getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(AvastId prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<AvastId, Builder>
        implements
        com.avast.push.proto.ProtoClientApi.AvastIdOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public AvastId getDefaultInstanceForType() {
        return AvastId.getDefaultInstance();
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      public com.avast.push.proto.ProtoClientApi.AvastId build() {
        com.avast.push.proto.ProtoClientApi.AvastId result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Bit layouts of builder and message match here, so each bit is copied unchanged.
       */
      public com.avast.push.proto.ProtoClientApi.AvastId buildPartial() {
        com.avast.push.proto.ProtoClientApi.AvastId result = new com.avast.push.proto.ProtoClientApi.AvastId(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.id_ = id_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * id goes through setId; value is copied as stored, String or ByteString, with its bit set
       * directly.
       */
      public Builder mergeFrom(com.avast.push.proto.ProtoClientApi.AvastId other) {
        if (other == com.avast.push.proto.ProtoClientApi.AvastId.getDefaultInstance()) return this;
        if (other.hasId()) {
          setId(other.getId());
        }
        if (other.hasValue()) {
          bitField0_ |= 0x00000002;
          value_ = other.value_;
        }
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Keeps fields read before a parse error by merging the unfinished message in finally, then
       * rethrows.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.avast.push.proto.ProtoClientApi.AvastId parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.push.proto.ProtoClientApi.AvastId) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private int id_ ;
      /**
       * No validation; any int, negative ones included, is accepted.
       */
      public Builder setId(int value) {
        bitField0_ |= 0x00000001;
        id_ = value;

        return this;
      }

      private java.lang.Object value_ = "";
      public Builder setValue(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        value_ = value;

        return this;
      }
    }

    static {
      // Shared default with both bits clear, id 0 and an empty value.
      defaultInstance = new AvastId(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Marker interface with no methods beyond MessageLiteOrBuilder.
   */
  public interface AvastIdOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Message with one repeated field, entries (field 1), and no presence bits; it counts as
   * initialized only when every entry has both key and value set.
   */
  public static final class Heartbeat extends
      GeneratedMessageLite implements
      HeartbeatOrBuilder {
    /**
     * parsePartialFrom does not check entries, but AbstractParser's parseFrom calls isInitialized
     * afterwards and so rejects a heartbeat with an incomplete entry.
     */
    public static Parser<Heartbeat> PARSER = new AbstractParser() {
      @Override
      public Heartbeat parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new Heartbeat(input, extensionRegistry);
      }
    };

    private Heartbeat(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private Heartbeat(boolean noInit) {}

    private static final Heartbeat defaultInstance;
    public static Heartbeat getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields from the wire until the end tag; unknown fields go to the base class.
    private Heartbeat(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      // Bit 0x1 here only records that entries_ was replaced by a fresh ArrayList during this
      // parse.
      int mutableBitField0 = 0;
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            case 10: {
              if ((mutableBitField0 & 0x00000001) != 0x00000001) {
                entries_ = new ArrayList<com.avast.push.proto.ProtoClientApi.PayloadEntry>();
                mutableBitField0 |= 0x00000001;
              }
              // Entries are parsed without their own required check; an entry lacking key or value
              // is caught only by isInitialized afterwards.
              entries_.add(input.readMessage(com.avast.push.proto.ProtoClientApi.PayloadEntry.PARSER, extensionRegistry));
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        // Wraps the list read-only on success and on failure, so the unfinished message attached
        // to an exception is also read-only.
        if ((mutableBitField0 & 0x00000001) == 0x00000001) {
          entries_ = Collections.unmodifiableList(entries_);
        }
        makeExtensionsImmutable();
      }
    }

    /**
     * Either the shared empty list or a read-only wrapper once filled.
     */
    private java.util.List<com.avast.push.proto.ProtoClientApi.PayloadEntry> entries_;
    public int getEntriesCount() {
      return entries_.size();
    }
    /**
     * An index outside 0..getEntriesCount()-1 throws IndexOutOfBoundsException from the list.
     */
    public com.avast.push.proto.ProtoClientApi.PayloadEntry getEntries(int index) {
      return entries_.get(index);
    }

    private void initFields() {
      entries_ = java.util.Collections.emptyList();
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Scans entries in order and stops at the first uninitialized one; for entries [(k, v), (k
      // only)] it returns false at index 1 and caches 0, which is valid because the entries cannot
      // change after construction.
      for (int i = 0; i < getEntriesCount(); i++) {
        if (!getEntries(i).isInitialized()) {
          memoizedIsInitialized = 0;
          return false;
        }
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Computes and caches the sizes of this message and each entry, which writeMessage then uses
      // for the length prefixes.
      getSerializedSize();
      for (int i = 0; i < entries_.size(); i++) {
        output.writeMessage(1, entries_.get(i));
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Each entry adds a one-byte tag (10), a length varint and the entry's own memoized size.
      for (int i = 0; i < entries_.size(); i++) {
        size += com.google.protobuf.CodedOutputStream
          .computeMessageSize(1, entries_.get(i));
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Throws InvalidProtocolBufferException when any entry lacks a key or value, because the
     * parser's initialization check goes through isInitialized above.
     */
    public static com.avast.push.proto.ProtoClientApi.Heartbeat parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.avast.push.proto.ProtoClientApi.Heartbeat.Builder newBuilder() { return Builder.create(); }

    public Heartbeat getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(Heartbeat prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<Heartbeat, Builder>
        implements
        com.avast.push.proto.ProtoClientApi.HeartbeatOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public Heartbeat getDefaultInstanceForType() {
        return Heartbeat.getDefaultInstance();
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Throws UninitializedMessageException when any entry lacks a key or value, since
       * buildPartial itself performs no check.
       */
      public com.avast.push.proto.ProtoClientApi.Heartbeat build() {
        com.avast.push.proto.ProtoClientApi.Heartbeat result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands entries over as in RegistrationRequest: a filled list is wrapped read-only and its
       * mutable bit cleared; there are no presence bits to copy.
       */
      public com.avast.push.proto.ProtoClientApi.Heartbeat buildPartial() {
        com.avast.push.proto.ProtoClientApi.Heartbeat result = new com.avast.push.proto.ProtoClientApi.Heartbeat(this);
        int from_bitField0_ = bitField0_;
        if (((bitField0_ & 0x00000001) == 0x00000001)) {
          entries_ = java.util.Collections.unmodifiableList(entries_);
          bitField0_ = (bitField0_ & ~0x00000001);
        }
        result.entries_ = entries_;
        return result;
      }

      /**
       * Appends other's entries, or adopts its read-only list without copying when this builder
       * has none yet.
       */
      public Builder mergeFrom(com.avast.push.proto.ProtoClientApi.Heartbeat other) {
        if (other == com.avast.push.proto.ProtoClientApi.Heartbeat.getDefaultInstance()) return this;
        if (!other.entries_.isEmpty()) {
          if (entries_.isEmpty()) {
            entries_ = other.entries_;
            bitField0_ = (bitField0_ & ~0x00000001);
          } else {
            ensureEntriesIsMutable();
            entries_.addAll(other.entries_);
          }

        }
        return this;
      }

      /**
       * Same scan as the message's isInitialized but recomputed on every call, since the builder's
       * entries can change between calls.
       */
      @Override
      public final boolean isInitialized() {
        for (int i = 0; i < getEntriesCount(); i++) {
          if (!getEntries(i).isInitialized()) {
            
            return false;
          }
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.avast.push.proto.ProtoClientApi.Heartbeat parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.push.proto.ProtoClientApi.Heartbeat) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x1 is used: it marks entries_ as a list private to this builder.
       */
      private int bitField0_;

      private java.util.List<com.avast.push.proto.ProtoClientApi.PayloadEntry> entries_ =
        java.util.Collections.emptyList();
      /**
       * Copies the list on the first change after it was shared or frozen; later additions go
       * straight into the copy.
       */
      private void ensureEntriesIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          entries_ = new java.util.ArrayList<com.avast.push.proto.ProtoClientApi.PayloadEntry>(entries_);
          bitField0_ |= 0x00000001;
         }
      }
      public int getEntriesCount() {
        return entries_.size();
      }
      public com.avast.push.proto.ProtoClientApi.PayloadEntry getEntries(int index) {
        return entries_.get(index);
      }
      /**
       * Makes the list private before appending, so lists shared with built heartbeats stay
       * unchanged.
       */
      public Builder addAllEntries(
          java.lang.Iterable<? extends com.avast.push.proto.ProtoClientApi.PayloadEntry> values) {
        ensureEntriesIsMutable();
        GeneratedMessageLite.Builder.addAll(
            values, entries_);

        return this;
      }
    }

    static {
      // Shared default with an empty entry list; it is initialized because the scan finds no
      // entries.
      defaultInstance = new Heartbeat(true);
      defaultInstance.initFields();
    }
  }

  public interface HeartbeatOrBuilder extends
      MessageLiteOrBuilder {
  }

  /**
   * Pair of strings (fields 1 and 2) where both are required: isInitialized is false unless both
   * bits are set, while an empty string set through setKey("") still counts as present.
   */
  public static final class PayloadEntry extends
      GeneratedMessageLite implements
      PayloadEntryOrBuilder {
    /**
     * Parses without the required check; parseFrom through AbstractParser then rejects an entry
     * that lacks either field.
     */
    public static Parser<PayloadEntry> PARSER = new AbstractParser() {
      @Override
      public PayloadEntry parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new PayloadEntry(input, extensionRegistry);
      }
    };

    private PayloadEntry(GeneratedMessageLite.Builder builder) {
      super(builder);

    }
    private PayloadEntry(boolean noInit) {}

    private static final PayloadEntry defaultInstance;
    public static PayloadEntry getDefaultInstance() {
      return defaultInstance;
    }

    // Reads fields from the wire until the end tag; unknown fields go to the base class.
    private PayloadEntry(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      initFields();
      boolean done = false;
      try {
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is field 1 and 18 is field 2, both length-delimited.
            case 10: {
              bitField0 |= 0x00000001;
              key_ = input.readBytes();
              break;
            }
            case 18: {
              bitField0 |= 0x00000002;
              value_ = input.readBytes();
              break;
            }
            default: {
              if (!parseUnknownField(input, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e.getMessage()).setUnfinishedMessage(this);
      } finally {
        makeExtensionsImmutable();
      }
    }

    /**
     * Bit 0x1 marks key, 0x2 marks value; the Builder uses the same bits.
     */
    private int bitField0;
    /**
     * String from the Builder or ByteString from parsing; getKeyBytes caches the UTF-8 form.
     */
    private java.lang.Object key_;
    public boolean hasKey() {
      return ((bitField0 & 0x00000001) == 0x00000001);
    }
    public com.google.protobuf.ByteString
        getKeyBytes() {
      java.lang.Object ref = key_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        key_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private java.lang.Object value_;
    public boolean hasValue() {
      return ((bitField0 & 0x00000002) == 0x00000002);
    }
    public com.google.protobuf.ByteString
        getValueBytes() {
      java.lang.Object ref = value_;
      if (ref instanceof java.lang.String) {
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (java.lang.String) ref);
        value_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    private void initFields() {
      key_ = "";
      value_ = "";
    }
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized != -1) return isInitialized == 1;

      // Example: an entry parsed from bytes containing only field 1 has bitField0 = 0x1, fails
      // here and is cached as 0.
      if (!hasKey()) {
        memoizedIsInitialized = 0;
        return false;
      }
      if (!hasValue()) {
        memoizedIsInitialized = 0;
        return false;
      }
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // Fills the size cache first, as the other writeTo methods do.
      getSerializedSize();
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        output.writeBytes(1, getKeyBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        output.writeBytes(2, getValueBytes());
      }
    }

    private int memoizedSerializedSize = -1;
    @Override
    public int getSerializedSize() {
      int size = memoizedSerializedSize;
      if (size != -1) return size;

      size = 0;
      // Example: key "a" and value "bc" give 1 + 1 + 1 plus 1 + 1 + 2, 7 bytes in all.
      if (((bitField0 & 0x00000001) == 0x00000001)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(1, getKeyBytes());
      }
      if (((bitField0 & 0x00000002) == 0x00000002)) {
        size += com.google.protobuf.CodedOutputStream
          .computeBytesSize(2, getValueBytes());
      }
      memoizedSerializedSize = size;
      return size;
    }

    @Override
    protected java.lang.Object writeReplace()
        throws java.io.ObjectStreamException {
      return super.writeReplace();
    }

    /**
     * Reads the whole stream as one entry and throws InvalidProtocolBufferException when key or
     * value is missing.
     */
    public static com.avast.push.proto.ProtoClientApi.PayloadEntry parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return PARSER.parseFrom(input);
    }

    public static com.avast.push.proto.ProtoClientApi.PayloadEntry.Builder newBuilder() { return Builder.create(); }

    public PayloadEntry getDefaultInstanceForType() {
      return defaultInstance;
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder(PayloadEntry prototype) {
      return newBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return newBuilder(this);
    }

    public static final class Builder extends
        GeneratedMessageLite.Builder<PayloadEntry, Builder>
        implements
        com.avast.push.proto.ProtoClientApi.PayloadEntryOrBuilder {
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
      }
      private static Builder create() {
        return new Builder();
      }

      public PayloadEntry getDefaultInstanceForType() {
        return PayloadEntry.getDefaultInstance();
      }

      public Builder clone() {
        return create().mergeFrom(buildPartial());
      }

      /**
       * Throws UninitializedMessageException when either key or value was never set on this
       * builder.
       */
      public com.avast.push.proto.ProtoClientApi.PayloadEntry build() {
        com.avast.push.proto.ProtoClientApi.PayloadEntry result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies both fields and their bits unchanged, since builder and message share the layout;
       * no required check is made here.
       */
      public com.avast.push.proto.ProtoClientApi.PayloadEntry buildPartial() {
        com.avast.push.proto.ProtoClientApi.PayloadEntry result = new com.avast.push.proto.ProtoClientApi.PayloadEntry(this);
        int from_bitField0_ = bitField0_;
        int to_bitField0_ = 0;
        if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
          to_bitField0_ |= 0x00000001;
        }
        result.key_ = key_;
        if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
          to_bitField0_ |= 0x00000002;
        }
        result.value_ = value_;
        result.bitField0 = to_bitField0_;
        return result;
      }

      /**
       * Copies each present field as stored, without conversion, and sets its bit.
       */
      public Builder mergeFrom(com.avast.push.proto.ProtoClientApi.PayloadEntry other) {
        if (other == com.avast.push.proto.ProtoClientApi.PayloadEntry.getDefaultInstance()) return this;
        if (other.hasKey()) {
          bitField0_ |= 0x00000001;
          key_ = other.key_;
        }
        if (other.hasValue()) {
          bitField0_ |= 0x00000002;
          value_ = other.value_;
        }
        return this;
      }

      /**
       * Reads the builder's own bits through hasKey and hasValue, recomputed each call.
       */
      @Override
      public final boolean isInitialized() {
        if (!hasKey()) {
          
          return false;
        }
        if (!hasValue()) {
          
          return false;
        }
        return true;
      }

      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        com.avast.push.proto.ProtoClientApi.PayloadEntry parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          parsedMessage = (com.avast.push.proto.ProtoClientApi.PayloadEntry) e.getUnfinishedMessage();
          throw e;
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;

      private java.lang.Object key_ = "";
      /**
       * Reports whether setKey or mergeFrom has supplied a key, even an empty one.
       */
      public boolean hasKey() {
        return ((bitField0_ & 0x00000001) == 0x00000001);
      }
      /**
       * Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
       */
      public Builder setKey(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000001;
        key_ = value;

        return this;
      }

      private java.lang.Object value_ = "";
      public boolean hasValue() {
        return ((bitField0_ & 0x00000002) == 0x00000002);
      }
      public Builder setValue(
          java.lang.String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
        value_ = value;

        return this;
      }
    }

    static {
      // Shared default with both bits clear, so it does not count as initialized.
      defaultInstance = new PayloadEntry(true);
      defaultInstance.initFields();
    }
  }

  /**
   * Marker interface with no methods beyond MessageLiteOrBuilder.
   */
  public interface PayloadEntryOrBuilder extends
      MessageLiteOrBuilder {
  }
}
