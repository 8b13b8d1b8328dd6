/*
 * Checks that the GraalReflectionConfigurer services found on the classpath register every
 * declared constructor of the five RxJava 3 core types. A recording context resolves classes by
 * name and keeps only constructor registrations, while its other callbacks ignore their input.
 * Every loaded configurer is run against it before the assertions.
 */
package io.micronaut.rxjava3.converters;

import io.micronaut.core.graal.GraalReflectionConfigurer;
import io.micronaut.core.io.service.SoftServiceLoader;
import org.junit.jupiter.api.Test;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Plays the part of GraalVM native-image, which is not on these machines: loads the configurers as
 * its feature does and records the constructors that they register.
 */
class RxJava3ConverterRegistrarReflectConfigTest {

    @Test
    void nativeImageKeepsTheDeclaredConstructorsOfTheRxJava3Types() {
        Set<Constructor<?>> registered = new HashSet<>();
        GraalReflectionConfigurer.ReflectionConfigurationContext recorder = new GraalReflectionConfigurer.ReflectionConfigurationContext() {
            @Override
            public Class<?> findClassByName(String name) {
                try {
                    return Class.forName(name);
                } catch (ClassNotFoundException e) {
                    // A missing class gives null rather than an exception, so the lookup itself
                    // never aborts a configure call.
                    return null;
                }
            }

            @Override
            public void register(Class<?>... types) {
            }

            @Override
            public void register(Method... methods) {
            }

            @Override
            public void register(Field... fields) {
            }

            @Override
            public void register(Constructor<?>... constructors) {
                // A set collects them, so a constructor registered by more than one configurer is
                // counted once.
                registered.addAll(Arrays.asList(constructors));
            }

            @Override
            public void registerDynamicProxy(Class<?> type) {
            }
        };
        SoftServiceLoader.load(GraalReflectionConfigurer.class).collectAll().forEach(configurer -> configurer.configure(recorder));

        for (Class<?> type : List.of(io.reactivex.rxjava3.core.Flowable.class, io.reactivex.rxjava3.core.Maybe.class,
                io.reactivex.rxjava3.core.Completable.class, io.reactivex.rxjava3.core.Single.class,
                io.reactivex.rxjava3.core.Observable.class)) {
            // containsAll tolerates extra registered constructors, and the type name becomes the
            // failure message.
            assertTrue(registered.containsAll(Arrays.asList(type.getDeclaredConstructors())), type.getName());
        }
    }
}
