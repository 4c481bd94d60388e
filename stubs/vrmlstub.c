/*
 * Stand-in for the VRML browser that runs a world's Java scripts, not a browser: it supplies every
 * native member of vrml.Browser, vrml.Events, vrml.Script, the vrml.fields classes and StubNode,
 * and keeps their values, the nodes' declared fields and the routes in memory. No scene, parser or
 * renderer.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define J(f, ...) (*e)->f(e, __VA_ARGS__)
#define INVALID(what) "vrml/exceptions/Invalid" what "Exception"

/* One list holds every value, declared field and route. */
enum { VALUE, FIELD, ROUTE };

typedef struct entry {
	int kind;
	/* VALUE: field or Events, value or name, SFImage size or time stamp, event value;
	   FIELD: node, name, field; ROUTE: from node, eventOut, to node, eventIn */
	jobject key, a, b, c;
	jdouble num;	/* the value of SFBool, SFFloat, SFInt32 and SFTime */
	struct entry *next;
} entry;

static entry *list;
static const char *navigation = "WALK";
static jfloat speed = 1, scale = 1;
static jboolean headlight = JNI_TRUE;
static jobject world, bound[3];

static void keep(JNIEnv *e, jobject *at, jobject v)
{
	jobject old = *at;
	*at = J(NewGlobalRef, v);
	if (old)
		J(DeleteGlobalRef, old);
}

static jobject make(JNIEnv *e, const char *name)
{
	jclass c = J(FindClass, name);
	return J(NewObject, c, J(GetMethodID, c, "<init>", "()V"));
}

static void fail(JNIEnv *e, const char *name)
{
	J(Throw, make(e, name));
}

static entry *add(JNIEnv *e, int kind, jobject key, jobject a, jobject b, jobject c)
{
	entry **p = &list;
	while (*p)
		p = &(*p)->next;
	*p = calloc(1, sizeof(entry));
	(*p)->kind = kind;
	keep(e, &(*p)->key, key);
	keep(e, &(*p)->a, a);
	keep(e, &(*p)->b, b);
	keep(e, &(*p)->c, c);
	return *p;
}

static jboolean same(JNIEnv *e, jobject s, jobject t)
{
	return J(CallBooleanMethod, s, J(GetMethodID, J(FindClass, "java/lang/Object"), "equals", "(Ljava/lang/Object;)Z"), t);
}

/* Gives the place of the first entry from p on of that kind and key, and that name where one is given. */
static entry **seek(JNIEnv *e, entry **p, int kind, jobject key, jobject name)
{
	while (*p && ((*p)->kind != kind || !J(IsSameObject, (*p)->key, key) || (name && !same(e, (*p)->a, name))))
		p = &(*p)->next;
	return p;
}

/* Gives the value of a field or Events, empty until it is set. */
static entry *slot(JNIEnv *e, jobject key)
{
	entry *s = *seek(e, &list, VALUE, key, NULL);
	return s ? s : add(e, VALUE, key, NULL, NULL, NULL);
}

/* Copies arrays, and each row of an array of arrays; strings and nodes are shared. */
static jobject copy(JNIEnv *e, jobject v)
{
	jobject c;
	jsize i;
	if (!v || !J(IsInstanceOf, v, J(FindClass, "java/lang/Cloneable")))
		return v;
	c = J(CallObjectMethod, v, J(GetMethodID, J(FindClass, "java/lang/Object"), "clone", "()Ljava/lang/Object;"));
	if (J(IsInstanceOf, c, J(FindClass, "[Ljava/lang/Object;")))
		for (i = 0; i < J(GetArrayLength, c); i++)
			J(SetObjectArrayElement, c, i, copy(e, J(GetObjectArrayElement, c, i)));
	return c;
}

/* Gives field "to" a copy of the value of "from". */
static void assign(JNIEnv *e, jobject to, jobject from)
{
	entry *s = slot(e, from), *t = slot(e, to);
	keep(e, &t->a, copy(e, s->a));
	keep(e, &t->b, copy(e, s->b));
	t->num = s->num;
}

/* Gives the ConstMF... copy of an MF or ConstMF value, or null: SF values have no constant type. */
static jobject constant(JNIEnv *e, jobject v)
{
	char name[80];
	jobject c = NULL;
	jstring n = J(CallObjectMethod, J(GetObjectClass, v),
		J(GetMethodID, J(FindClass, "java/lang/Class"), "getSimpleName", "()Ljava/lang/String;"));
	const char *s = J(GetStringUTFChars, n, NULL), *t = strncmp(s, "Const", 5) ? s : s + 5;
	if (!strncmp(t, "MF", 2)) {
		snprintf(name, sizeof name, "vrml/fields/ConstFields/Const%s", t);
		c = make(e, name);
		assign(e, c, v);
	}
	J(ReleaseStringUTFChars, n, s);
	return c;
}

/* Gives a declared field of a node, or throws the exception named "invalid". */
static jobject field(JNIEnv *e, jobject node, jstring name, const char *invalid)
{
	entry *f = *seek(e, &list, FIELD, node, name);
	if (f)
		return f->b;
	fail(e, invalid);
	return NULL;
}

static jobject value(JNIEnv *e, jobject node, jstring name)
{
	jobject f = field(e, node, name, INVALID("Field")), c = f ? constant(e, f) : NULL;
	if (f && !c)
		fail(e, INVALID("Field"));
	return c;
}

/* Sets the field, runs a script on the event, then posts each eventOut routed from the node. */
static void post(JNIEnv *e, jobject node, jstring name, jobject v)
{
	jclass script = J(FindClass, "vrml/Script");
	jobject f = field(e, node, name, INVALID("EventIn")), events, time;
	struct timespec now;
	entry *x;
	if (!f)
		return;
	assign(e, f, v);
	if (J(IsInstanceOf, node, script)) {
		events = make(e, "vrml/Events");
		time = make(e, "vrml/fields/SFTime");
		clock_gettime(CLOCK_REALTIME, &now);
		slot(e, time)->num = now.tv_sec + now.tv_nsec / 1e9;
		x = slot(e, events);
		keep(e, &x->a, name);
		keep(e, &x->b, time);
		keep(e, &x->c, constant(e, v));
		J(CallVoidMethod, node, J(GetMethodID, script, "processEvents", "([Lvrml/Events;)V"),
			J(NewObjectArray, 1, J(GetObjectClass, events), events));
		if (!(*e)->ExceptionCheck(e))
			J(CallVoidMethod, node, J(GetMethodID, script, "eventsProcessed", "()V"));
	}
	for (x = list; x && !(*e)->ExceptionCheck(e); x = x->next)
		if (x->kind == ROUTE && J(IsSameObject, x->key, node))
			post(e, x->b, x->c, field(e, node, x->a, INVALID("EventOut")));
}

static jobject create(JNIEnv *e, int given)
{
	if (given)
		return make(e, "StubNode");
	fail(e, INVALID("VRML"));
	return NULL;
}

/* vrml.Browser */
#define B(T, name) JNIEXPORT T JNICALL Java_vrml_Browser_##name

B(jstring, getName)(JNIEnv *e, jclass c) { return J(NewStringUTF, "VRML stand-in browser"); }
B(jstring, getVersion)(JNIEnv *e, jclass c) { return J(NewStringUTF, "1.0"); }
B(jstring, getNavigationType)(JNIEnv *e, jclass c) { return J(NewStringUTF, navigation); }

B(void, setNavigationType)(JNIEnv *e, jclass c, jstring type)
{
	static const char *types[] = { "WALK", "EXAMINE", "FLY", "NONE", "ANY" };
	const char *s = J(GetStringUTFChars, type, NULL);
	int i = 0;
	while (i < 5 && strcmp(s, types[i]))
		i++;
	J(ReleaseStringUTFChars, type, s);
	if (i < 5)
		navigation = types[i];
	else
		fail(e, INVALID("NavigationType"));
}

B(jfloat, getNavigationSpeed)(JNIEnv *e, jclass c) { return speed; }
B(void, setNavigationSpeed)(JNIEnv *e, jclass c, jfloat v) { speed = v; }
B(jfloat, getCurrentSpeed)(JNIEnv *e, jclass c) { return 0; }
B(jfloat, getNavigationScale)(JNIEnv *e, jclass c) { return scale; }
B(void, setNavigationScale)(JNIEnv *e, jclass c, jfloat v) { scale = v; }
B(jboolean, getHeadlight)(JNIEnv *e, jclass c) { return headlight; }
B(void, setHeadlight)(JNIEnv *e, jclass c, jboolean on) { headlight = on; }
B(jstring, getWorldURL)(JNIEnv *e, jclass c) { return world; }
B(void, loadWorld)(JNIEnv *e, jclass c, jobjectArray url) { keep(e, &world, J(GetObjectArrayElement, url, 0)); }
B(jfloat, getCurrentFrameRate)(JNIEnv *e, jclass c) { return 0; }
B(jobject, createVrmlFromURL)(JNIEnv *e, jclass c, jobjectArray url) { return create(e, url && J(GetArrayLength, url)); }
B(jobject, createVrmlFromString)(JNIEnv *e, jclass c, jstring s) { return create(e, s && J(GetStringLength, s)); }

B(void, addRoute)(JNIEnv *e, jobject o, jobject from, jstring out, jobject to, jstring in)
{
	if (*seek(e, &list, FIELD, from, out) && *seek(e, &list, FIELD, to, in))
		add(e, ROUTE, from, out, to, in);
	else
		fail(e, INVALID("Route"));
}

B(void, deleteRoute)(JNIEnv *e, jobject o, jobject from, jstring out, jobject to, jstring in)
{
	entry **p = seek(e, &list, ROUTE, from, out);
	while (*p && !(J(IsSameObject, (*p)->b, to) && same(e, (*p)->c, in)))
		p = seek(e, &(*p)->next, ROUTE, from, out);
	if (*p)
		*p = (*p)->next;
	else
		fail(e, INVALID("Route"));
}

#define BIND(what, i) \
B(void, bind##what)(JNIEnv *e, jobject o, jobject node) { keep(e, &bound[i], node); } \
B(void, unbind##what)(JNIEnv *e, jobject o) { keep(e, &bound[i], NULL); } \
B(jboolean, is##what##Bound)(JNIEnv *e, jobject o, jobject node) { return J(IsSameObject, bound[i], node); }

BIND(Background, 0)
BIND(NavigationInfo, 1)
BIND(Viewpoint, 2)

/* vrml.Events */
#define EVENTS(name, m) \
JNIEXPORT jobject JNICALL Java_vrml_Events_##name(JNIEnv *e, jobject o) { return slot(e, o)->m; }

EVENTS(getName, a)
EVENTS(getTimeStamp, b)
EVENTS(getValue, c)

/* vrml.Script and StubNode */
#define NODE(cls) \
JNIEXPORT jobject JNICALL Java_##cls##_getValue(JNIEnv *e, jobject o, jstring name) { return value(e, o, name); } \
JNIEXPORT void JNICALL Java_##cls##_postEventIn(JNIEnv *e, jobject o, jstring name, jobject v) { post(e, o, name, v); }

NODE(vrml_Script)
NODE(StubNode)

JNIEXPORT void JNICALL Java_vrml_Script_processEvents(JNIEnv *e, jobject o, jobjectArray events) { }

JNIEXPORT jobject JNICALL Java_vrml_Script_getEventOut(JNIEnv *e, jobject o, jstring name)
{
	return field(e, o, name, INVALID("EventOut"));
}

JNIEXPORT jobject JNICALL Java_vrml_Script_getField(JNIEnv *e, jobject o, jstring name)
{
	return field(e, o, name, INVALID("Field"));
}

JNIEXPORT void JNICALL Java_StubNode_declare(JNIEnv *e, jclass c, jobject node, jstring name, jobject f)
{
	add(e, FIELD, node, name, f, NULL);
}

/* vrml.fields */
#define F(cls, T, name) JNIEXPORT T JNICALL Java_vrml_fields_##cls##_##name

#define NUMBER(cls, T) \
F(cls, T, getValue)(JNIEnv *e, jobject o) { return (T) slot(e, o)->num; } \
F(cls, void, setValue)(JNIEnv *e, jobject o, T v) { slot(e, o)->num = v; }

NUMBER(SFBool, jboolean)
NUMBER(SFFloat, jfloat)
NUMBER(SFInt32, jint)
NUMBER(SFTime, jdouble)

#define OBJECT(cls, set) \
F(cls, jobject, getValue)(JNIEnv *e, jobject o) { return copy(e, slot(e, o)->a); } \
F(cls, void, set)(JNIEnv *e, jobject o, jobject v) { keep(e, &slot(e, o)->a, copy(e, v)); }

OBJECT(SFColor, setValue)
OBJECT(SFNode, setValue)
OBJECT(SFRotation, setValue)
OBJECT(SFString, setValue)
OBJECT(SFVec2f, setValue)
OBJECT(SFVec3f, setValue)

F(SFImage, jobject, getValue)(JNIEnv *e, jobject o, jintArray size)
{
	entry *s = slot(e, o);
	jsize n = s->b ? J(GetArrayLength, s->b) : 0;
	jint v[n + 1];
	if (n) {
		J(GetIntArrayRegion, s->b, 0, n, v);
		J(SetIntArrayRegion, size, 0, n, v);
	}
	return copy(e, s->a);
}

F(SFImage, void, setValue)(JNIEnv *e, jobject o, jbyteArray pixels, jintArray size)
{
	entry *s = slot(e, o);
	keep(e, &s->a, copy(e, pixels));
	keep(e, &s->b, copy(e, size));
}

/* An MF field: set1Value replaces one element, which JNI checks against the array's bounds. */
#define MF(cls, sig, E, put) \
OBJECT(cls, setValue__##sig) \
F(cls, void, setValue__Lvrml_fields_ConstFields_Const##cls##_2)(JNIEnv *e, jobject o, jobject v) { assign(e, o, v); } \
F(cls, void, set1Value)(JNIEnv *e, jobject o, jint i, E v) \
{ \
	jobject a = slot(e, o)->a; \
	if (a) \
		put; \
	else \
		fail(e, "java/lang/ArrayIndexOutOfBoundsException"); \
}
#define ROW J(SetObjectArrayElement, a, i, copy(e, v))

MF(MFColor, _3_3F, jobject, ROW)
MF(MFFloat, _3F, jfloat, J(SetFloatArrayRegion, a, i, 1, &v))
MF(MFInt32, _3I, jint, J(SetIntArrayRegion, a, i, 1, &v))
MF(MFNode, _3Lvrml_Node_2, jobject, ROW)
MF(MFRotation, _3_3F, jobject, ROW)
MF(MFString, _3Ljava_lang_String_2, jobject, ROW)
MF(MFVec2f, _3_3F, jobject, ROW)
MF(MFVec3f, _3_3F, jobject, ROW)

/* end of stubs/vrmlstub.c */
