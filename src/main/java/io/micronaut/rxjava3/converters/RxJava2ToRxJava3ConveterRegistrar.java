/*
 * Registers converters on a mutable conversion service so that RxJava 2 and RxJava 3 reactive
 * types can be turned into each other. Each conversion goes through RxJavaBridge. Some conversions
 * also change the kind of publisher: they bridge the value first and then apply the library's own
 * operator, for example a v3 Maybe becomes a v2 Flowable. The @Requires classes keep this
 * registrar out unless the RxJava 2 core types are present.
 */
package io.micronaut.rxjava3.converters;

import hu.akarnokd.rxjava3.bridge.RxJavaBridge;

import io.micronaut.context.annotation.BootstrapContextCompatible;
import io.micronaut.context.annotation.Requires;
import io.micronaut.core.convert.MutableConversionService;
import io.micronaut.core.convert.TypeConverterRegistrar;
import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import jakarta.inject.Singleton;

/**
 * Registers converters that support interop between RxJava 2 and RxJava 3 types.
 */
@Singleton
@Requires(classes = {
    Flowable.class,
    Maybe.class,
    Single.class,
    Completable.class,
    Observable.class
})
@BootstrapContextCompatible
public class RxJava2ToRxJava3ConveterRegistrar implements TypeConverterRegistrar {

    // Each addConverter call pairs a source class and a target class with a function that builds
    // the target from the source.
    @Override
    public void register(MutableConversionService conversionService) {
        conversionService.addConverter(io.reactivex.rxjava3.core.Maybe.class, Maybe.class, RxJavaBridge::toV2Maybe);
        conversionService.addConverter(Maybe.class, io.reactivex.rxjava3.core.Maybe.class, RxJavaBridge::toV3Maybe);
        conversionService.addConverter(io.reactivex.rxjava3.core.Maybe.class, Flowable.class, maybe -> RxJavaBridge.toV2Maybe(maybe).toFlowable());
        // firstElement emits only the first item and drops the rest; an empty Flowable gives an
        // empty Maybe.
        conversionService.addConverter(Flowable.class, io.reactivex.rxjava3.core.Maybe.class, flowable -> RxJavaBridge.toV3Flowable(flowable).firstElement());
        // Converting an empty Maybe into a Single with toSingle signals a NoSuchElementException
        // error instead of a value.
        conversionService.addConverter(io.reactivex.rxjava3.core.Maybe.class, Single.class, maybe -> RxJavaBridge.toV2Maybe(maybe).toSingle());

        conversionService.addConverter(io.reactivex.rxjava3.core.Single.class, Single.class, RxJavaBridge::toV2Single);
        conversionService.addConverter(Single.class, io.reactivex.rxjava3.core.Single.class, RxJavaBridge::toV3Single);
        conversionService.addConverter(io.reactivex.rxjava3.core.Single.class, Flowable.class, single -> RxJavaBridge.toV2Single(single).toFlowable());
        // Unlike the Maybe case above, an empty Flowable here fails with NoSuchElementException,
        // because a Single must emit one value.
        conversionService.addConverter(Flowable.class, io.reactivex.rxjava3.core.Single.class, flowable -> RxJavaBridge.toV3Flowable(flowable).firstOrError());
        conversionService.addConverter(io.reactivex.rxjava3.core.Single.class, Maybe.class, single -> RxJavaBridge.toV2Single(single).toMaybe());

        conversionService.addConverter(io.reactivex.rxjava3.core.Flowable.class, Flowable.class, RxJavaBridge::toV2Flowable);
        conversionService.addConverter(Flowable.class, io.reactivex.rxjava3.core.Flowable.class, RxJavaBridge::toV3Flowable);
        conversionService.addConverter(io.reactivex.rxjava3.core.Observable.class, Observable.class, RxJavaBridge::toV2Observable);
        conversionService.addConverter(Observable.class, io.reactivex.rxjava3.core.Observable.class, RxJavaBridge::toV3Observable);

        // A Completable carries no value, so completion is mapped to a new placeholder Object so
        // that the Single has something to emit; errors pass through unchanged.
        conversionService.addConverter(io.reactivex.rxjava3.core.Completable.class, Single.class, completable -> RxJavaBridge.toV2Single(completable.toSingleDefault(new Object())));
        // On success, toMaybe completes without emitting an item.
        conversionService.addConverter(io.reactivex.rxjava3.core.Completable.class, Maybe.class, completable -> RxJavaBridge.toV2Maybe(completable.toMaybe()));
        conversionService.addConverter(io.reactivex.rxjava3.core.Completable.class, Observable.class, completable -> RxJavaBridge.toV2Observable(completable.toObservable()));
        conversionService.addConverter(io.reactivex.rxjava3.core.Completable.class, Completable.class, RxJavaBridge::toV2Completable);
        conversionService.addConverter(Completable.class, io.reactivex.rxjava3.core.Completable.class, RxJavaBridge::toV3Completable);
    }
}
