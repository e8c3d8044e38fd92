/*
 * Stand-in for the app's native library "keys" (loaded by utils/Constants and
 * utils/EncodeDecodeRSAUtil), which is not part of the sources. The real library hides the
 * app's own secrets; this one hides nothing: for each index it hands back the value that this
 * machine's settings give, the Java system property "keys.ft.<index>" for Constants.getFTtype
 * and "keys.cipher.<index>" for EncodeDecodeRSAUtil.getNativeKeyFromCipherKeys, or null when
 * the property is not set.
 */
#include <jni.h>
#include <stdio.h>

static jstring property(JNIEnv *env, const char *prefix, jint index) {
    char name[64];
    snprintf(name, sizeof name, "%s%d", prefix, (int) index);
    jclass system = (*env)->FindClass(env, "java/lang/System");
    jmethodID getProperty = (*env)->GetStaticMethodID(env, system, "getProperty",
            "(Ljava/lang/String;)Ljava/lang/String;");
    return (jstring) (*env)->CallStaticObjectMethod(env, system, getProperty,
            (*env)->NewStringUTF(env, name));
}

JNIEXPORT jstring JNICALL
Java_vn_com_solrirex_mobile_utils_Constants_getFTtype(JNIEnv *env, jclass clazz, jint index) {
    return property(env, "keys.ft.", index);
}

JNIEXPORT jstring JNICALL
Java_vn_com_solrirex_mobile_utils_EncodeDecodeRSAUtil_getNativeKeyFromCipherKeys(JNIEnv *env, jclass clazz,
        jint index) {
    return property(env, "keys.cipher.", index);
}
