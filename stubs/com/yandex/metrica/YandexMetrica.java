// Stand-in for the Yandex AppMetrica SDK (not served on Maven Central): only its presence is looked for.
package com.yandex.metrica;

public class YandexMetrica {
}
