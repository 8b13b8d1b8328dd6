/*
 * Starts an application context, converts the command-line arguments from an RxJava 3 Flowable to
 * an RxJava 2 Flowable and prints each one, then converts that Flowable to an RxJava 3 Single and
 * prints its outcome.
 */
import io.micronaut.context.ApplicationContext;
import io.micronaut.core.convert.ConversionService;

/**
 * Converts the words given between RxJava 3 and RxJava 2 through an application's conversion service.
 */
public class Example {

    public static void main(String[] args) {
        try (ApplicationContext context = ApplicationContext.run()) {
            ConversionService conversionService = context.getConversionService();
            io.reactivex.Flowable<?> words = conversionService
                .convert(io.reactivex.rxjava3.core.Flowable.fromArray(args), io.reactivex.Flowable.class)
                .orElseThrow();
            // blockingForEach waits for the synchronous Flowable to finish, so with no arguments
            // nothing is printed.
            words.blockingForEach(word -> System.out.println("word: " + word));
            io.reactivex.rxjava3.core.Single<?> first = conversionService
                .convert(words, io.reactivex.rxjava3.core.Single.class)
                .orElseThrow();
            // With no arguments the Single fails with NoSuchElementException, as the
            // empty-Flowable test shows, so the error callback prints instead.
            first.subscribe(word -> System.out.println("first: " + word), error -> System.out.println("error: " + error));
        }
    }
}
