/* Stand-in for the maker's libBLEasyConfig: sends nothing; waits out the timeout or stop(). */
#include <jni.h>
#include <stdio.h>
#include <unistd.h>
#define F(r, n) JNIEXPORT r JNICALL Java_cn_com_broadlink_bleasyconfig_BLEasyConfig_##n
static volatile int running;

F(void, easyconfig_1start)(JNIEnv *e, jclass c, jstring s, jstring k, jstring a, jint timeout)
{
    const char *address = (*e)->GetStringUTFChars(e, a, 0);
    fprintf(stderr, "easyconfig to %s\n", address);
    (*e)->ReleaseStringUTFChars(e, a, address);
    running = 1;
    for (int i = timeout * 100; running && i-- > 0;)
        usleep(10000);
    running = 0;
}

F(jboolean, isRunning)(JNIEnv *e, jclass c) { return running; }
F(void, stop)(JNIEnv *e, jclass c) { running = 0; }
F(jstring, version)(JNIEnv *e, jclass c) { return (*e)->NewStringUTF(e, "stand-in"); }
